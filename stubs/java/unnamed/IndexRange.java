package unnamed;

/** Stand-in for a half-open index range [start, end). */
public final class IndexRange {
    public final int start;
    public final int end;

    public IndexRange(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
