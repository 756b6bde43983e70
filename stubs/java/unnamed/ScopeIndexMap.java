package unnamed;

/** Stand-in for androidx.collection's MutableObjectIntMap (the kotlin helper's area F): keys with int values in scatter-table slots. */
public final class ScopeIndexMap extends ScatterTable {
    public int[] values = new int[0];

    public void set(Object key, int value) {
        values[slotFor(key)] = value;
    }

    public void removeValueAt(int index) {
        values[index] = 0;
        removeAt(index);
    }

    @Override
    void grow(int capacity, int[] from, int[] to) {
        int[] old = values;
        values = new int[capacity];
        for (int k = 0; k < from.length; k++) values[to[k]] = old[from[k]];
    }
}
