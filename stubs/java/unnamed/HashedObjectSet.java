package unnamed;

/** Stand-in for androidx.collection's MutableScatterSet (the kotlin helper's area F): elements in scatter-table slots. */
public final class HashedObjectSet extends ScatterTable {
    public Object[] elements = keys;

    public boolean add(Object element) {
        int before = size;
        slotFor(element);
        return size > before;
    }

    public boolean contains(Object element) {
        return find(element) >= 0;
    }

    public boolean remove(Object element) {
        int i = find(element);
        if (i < 0) return false;
        removeAt(i);
        return true;
    }

    @Override
    void grow(int capacity, int[] from, int[] to) {
        elements = keys;
    }
}
