package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for Compose's SnapshotStateList: a list whose changes schedule a recomposition. */
public final class StateList extends AbstractList<Object> {
    /**
     * Writes show at once, unlike SnapshotStateList, where a mutable snapshot's writes stay hidden
     * until applied.
     */
    private final List<Object> items = new ArrayList<>();

    @Override
    public synchronized Object get(int index) {
        return items.get(index);
    }

    @Override
    public synchronized int size() {
        return items.size();
    }

    @Override
    public synchronized Object set(int index, Object element) {
        Object old = items.set(index, element);
        Recomposer.written(this);
        return old;
    }

    @Override
    public synchronized void add(int index, Object element) {
        items.add(index, element);
        modCount++;
        Recomposer.written(this);
    }

    @Override
    public synchronized Object remove(int index) {
        Object old = items.remove(index);
        modCount++;
        Recomposer.written(this);
        return old;
    }
}
