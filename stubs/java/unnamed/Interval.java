package unnamed;

/** Stand-in for foundation's IntervalList.Interval: the first index, the count and the content. */
public final class Interval {
    public final int start;
    public final int size;
    public final ItemContent content;

    public Interval(int start, int size, ItemContent content) {
        this.start = start;
        this.size = size;
        this.content = content;
    }
}
