/*
 * Walks its source front to back, with index counting the elements already returned; the
 * constructor used fixes the source and tag. The list path checks bounds before reading, while the
 * array path reads first and recovers from the bounds exception. Both report exhaustion through
 * the Assertions helpers, and remove is rejected for both.
 */
package unnamed;

import java.util.Iterator;

// Iterates either a kotlin.collections.AbstractList (tag 0) or a plain array (tag 1).
public class ReadOnlyIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    public int index;
    public final byte tag;
    public final Object source;

    public ReadOnlyIterator(Object[] array) {
        tag = 1;
        source = array;
    }

    @Override
    public final boolean hasNext() {
        switch (tag) {
            case 0:
                return index < ((kotlin.collections.AbstractList) source).size();
            default:
                return index < ((Object[]) source).length;
        }
    }

    @Override
    public final Object next() {
        Object element = null;
        switch (tag) {
            case 0:
                // hasNext is checked first, so index only advances when an element is actually
                // read.
                if (hasNext()) {
                    element = ((kotlin.collections.AbstractList) source).get(index++);
                } else {
                    Assertions.throwNoSuchElement();
                }
                return element;
            default:
                try {
                    // index++ runs before the read fails, so the catch steps it back to leave
                    // index at the array length.
                    element = ((Object[]) source)[index++];
                } catch (ArrayIndexOutOfBoundsException e) {
                    index--;
                    Assertions.throwNoSuchElementWithMessage(e.getMessage());
                }
                return element;
        }
    }

    @Override
    public final void remove() {
        // Both tags reject removal with the same message.
        switch (tag) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public ReadOnlyIterator(kotlin.collections.AbstractList list) {
        tag = 0;
        source = list;
    }
}
