package unnamed;

/** Stands in for a long-keyed table of androidx.collection (sorted keys with their values), as the Kotlin file builds its empty one. */
public final class LongObjectTable {
    public final int size;
    public final long[] keys;
    public final Object[] values;

    public LongObjectTable(int size, long[] keys, Object[] values) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }
}
