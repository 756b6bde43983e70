/*
 * Builds List's read operations on indexOf and listIterator(int), and leaves the changing
 * operations to subclasses, each of which returns a list instead of void.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * This list base answers membership through indexOf. Both iterator() and listIterator() start at
 * index 0. Changing operations return an AbstractPersistentList rather than void.
 */
public abstract class AbstractPersistentList extends java.util.AbstractList {
    @Override
    public final boolean contains(Object obj) {
        // -1 is indexOf's not-found result, so membership uses whatever equality indexOf uses.
        return indexOf(obj) != -1;
    }

    @Override
    public final boolean containsAll(Collection elements) {
        Iterable iterable = elements;
        // An empty collection is contained without iterating.
        if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
            return true;
        }
        for (Object obj : iterable) {
            // Each element needs a full contains, so with a linear indexOf, checking 100 elements
            // against a 100-element list can take 10,000 comparisons.
            if (!contains(obj)) {
                return false;
            }
        }
        return true;
    }

    /**
     * This builds through builder(), adds every element, and returns the built list.
     */
    public AbstractPersistentList appendAll(Collection elements) {
        // Adds all the elements through one builder in a single pass instead of calling append
        // once per element.
        MutableListBuilder builder = builder();
        builder.addAll(elements);
        return builder.build();
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        // The sublist is a view over this list from fromIndex inclusive to toIndex exclusive; any
        // range checks happen in SubListView.
        return new SubListView(this, fromIndex, toIndex);
    }

    public abstract AbstractPersistentList insert(int index, Object element);

    public abstract AbstractPersistentList append(Object element);

    public abstract MutableListBuilder builder();

    public abstract AbstractPersistentList removeAll(ElementPredicate predicate);

    public abstract AbstractPersistentList removeAt(int index);

    public abstract AbstractPersistentList replace(int index, Object element);

    public AbstractPersistentList() {
    }
}
