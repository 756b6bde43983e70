package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.ListIterator;

/** Stands in for kotlin.collections.builders.ListBuilder (buildList): a list that build() freezes. */
public final class MutableBuffer extends AbstractList {
    public static final MutableBuffer EMPTY = new MutableBuffer(0);
    final ArrayList<Object> items;
    public boolean isReadOnly;

    static {
        EMPTY.isReadOnly = true;
    }

    public MutableBuffer(int initialCapacity) {
        items = new ArrayList<>(initialCapacity);
    }

    public MutableBuffer() {
        this(10);
    }

    public int getLength() {
        return items.size();
    }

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
        checkIsMutable();
        return items.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        checkIsMutable();
        items.add(index, element);
    }

    @Override
    public Object remove(int index) {
        checkIsMutable();
        return items.remove(index);
    }

    @Override
    public ListIterator listIterator(int index) {
        return new BufferIterator(this, index);
    }

    public void checkIsMutable() {
        if (isReadOnly) {
            throw new UnsupportedOperationException();
        }
    }

    /** build(): no more changes; an empty buffer gives the shared EMPTY. */
    public MutableBuffer build() {
        checkIsMutable();
        isReadOnly = true;
        return items.size() > 0 ? this : EMPTY;
    }
}
