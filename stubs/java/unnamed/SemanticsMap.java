package unnamed;

/** Stand-in for androidx.collection's MutableScatterMap (the kotlin helper's area F): keys and values in scatter-table slots. */
public final class SemanticsMap extends ScatterTable {
    public Object[] values = new Object[0];

    public Object get(Object key) {
        int i = find(key);
        return i < 0 ? null : values[i];
    }

    public boolean contains(Object key) {
        return find(key) >= 0;
    }

    public void set(Object key, Object value) {
        values[slotFor(key)] = value;
    }

    public Object remove(Object key) {
        int i = find(key);
        if (i < 0) return null;
        Object old = values[i];
        values[i] = null;
        removeAt(i);
        return old;
    }

    @Override
    void grow(int capacity, int[] from, int[] to) {
        Object[] old = values;
        values = new Object[capacity];
        for (int k = 0; k < from.length; k++) values[to[k]] = old[from[k]];
    }
}
