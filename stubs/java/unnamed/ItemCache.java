package unnamed;

/** Stand-in for foundation's NearestRangeKeyIndexMap: the keys of a range of items, from start. */
public final class ItemCache {
    public Object items = new Object[0];
    public int start;
}
