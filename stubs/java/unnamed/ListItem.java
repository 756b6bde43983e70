package unnamed;

/** Stand-in for foundation's LazyListItemInfo: an item's index, offset from the list's top, and size. */
public final class ListItem {
    public final int index;
    public final int offset;
    public final int size;

    public ListItem(int index, int offset, int size) {
        this.index = index;
        this.offset = offset;
        this.size = size;
    }
}
