package unnamed;

import java.util.ListIterator;

/** Stands in for ListBuilder's Itr: a list iterator over a MutableBuffer. */
public final class BufferIterator implements ListIterator {
    private final MutableBuffer buffer;
    private final ListIterator<Object> items;

    public BufferIterator(MutableBuffer buffer, int index) {
        this.buffer = buffer;
        this.items = buffer.items.listIterator(index);
    }

    @Override
    public boolean hasNext() {
        return items.hasNext();
    }

    @Override
    public Object next() {
        return items.next();
    }

    @Override
    public boolean hasPrevious() {
        return items.hasPrevious();
    }

    @Override
    public Object previous() {
        return items.previous();
    }

    @Override
    public int nextIndex() {
        return items.nextIndex();
    }

    @Override
    public int previousIndex() {
        return items.previousIndex();
    }

    @Override
    public void remove() {
        buffer.checkIsMutable();
        items.remove();
    }

    @Override
    public void set(Object element) {
        buffer.checkIsMutable();
        items.set(element);
    }

    @Override
    public void add(Object element) {
        buffer.checkIsMutable();
        items.add(element);
    }
}
