package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * This list base answers membership through indexOf. Both iterator() and listIterator() start at
 * index 0. Changing operations return a g0 rather than void.
 */
public abstract class g0 extends java.util.AbstractList {
    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public final boolean containsAll(Collection elements) {
        Iterable iterable = (Iterable) elements;
        // An empty collection is contained without iterating.
        if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
            return true;
        }
        for (Object obj : iterable) {
            if (!contains(obj)) {
                return false;
            }
        }
        return true;
    }

    /**
     * This builds through e(), adds every element, and returns the built list.
     */
    public g0 d(Collection elements) {
        MutableListBuilder builder = e();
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
        return new SubListView(this, fromIndex, toIndex);
    }

    public abstract g0 b(int index, Object element);

    public abstract g0 c(Object element);

    public abstract MutableListBuilder e();

    public abstract g0 f(ElementPredicate predicate);

    public abstract g0 g(int index);

    public abstract g0 h(int index, Object element);

    public g0() {
        super();
    }
}
