package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.ListIterator;

/** Stands in for kotlin.collections.builders.ListBuilder (buildList): a list that build() freezes. */
public final class MutableBuffer extends AbstractList {
    final ArrayList<Object> items = new ArrayList<>();
    private boolean readOnly;

    public int count() {
        return items.size();
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public Object set(int index, Object element) {
        checkMutable();
        return items.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        checkMutable();
        items.add(index, element);
    }

    @Override
    public Object remove(int index) {
        checkMutable();
        return items.remove(index);
    }

    @Override
    public ListIterator listIterator(int index) {
        return new BufferIterator(this, index);
    }

    void checkMutable() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    /** No more changes; the list itself is the result. */
    public MutableBuffer build() {
        readOnly = true;
        return this;
    }
}
