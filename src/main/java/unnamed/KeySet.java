/*
 * A mutable set whose contents live in a BackingMap: size, membership, insertion, removal,
 * clearing and iteration all go straight to the map. The three bulk operations null-check the
 * collection and call checkMutable before handing off to the inherited implementation. EMPTY wraps
 * BackingMap.EMPTY.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

public final class KeySet extends BaseMutableSet implements Serializable {

    public static final KeySet EMPTY = new KeySet(BackingMap.EMPTY);
    public final BackingMap backing;

    public KeySet(int expectedSize) {
        super(0);
        this.backing = new BackingMap(expectedSize);
    }

    public KeySet(BackingMap backing) {
        super(0);
        // getClass throws NullPointerException on a null map, so the backing field is never null.
        backing.getClass();

        this.backing = backing;
    }

    @Override
    public final int size() {
        return this.backing.size;
    }

    @Override
    public final boolean add(Object element) {

        // A negative insert result is reported as false; any other result is reported as true.
        return this.backing.insert(element) >= 0;

    }

    @Override
    public final boolean addAll(Collection collection) {
        collection.getClass();

        // The mutability check runs before delegation, so it runs even for an empty collection.
        this.backing.checkMutable();
        return super.addAll(collection);
    }

    @Override
    public final void clear() {
        this.backing.clear();
    }

    @Override
    public final boolean contains(Object element) {
        return this.backing.containsKey(element);
    }

    @Override
    public final boolean isEmpty() {
        return this.backing.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new BackingIterator(this.backing, (byte) 1);
    }

    @Override
    public final boolean remove(Object element) {

        BackingMap map = this.backing;
        map.checkMutable();
        // A negative index returns false without touching the map; otherwise the entry is removed
        // by its index.
        int index = map.indexOf(element);
        if (index < 0) {
            return false;
        } else {
            map.removeAt(index);
            return true;
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {

        collection.getClass();

        this.backing.checkMutable();
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        collection.getClass();

        this.backing.checkMutable();
        return super.retainAll(collection);
    }

}
