package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/** Stands in for kotlin.collections.builders.MapBuilder as SetBuilder (KeySet) uses it: insertion-ordered keys by index, frozen by compact (build). */
public final class BackingMap {
    public static final BackingMap EMPTY = new BackingMap(0).compact();
    private static final Object REMOVED = new Object();
    final ArrayList<Object> keys;
    private final HashMap<Object, Integer> indexes;
    private boolean readOnly;
    public int size;

    public BackingMap(int expectedSize) {
        keys = new ArrayList<>(expectedSize);
        indexes = new HashMap<>(expectedSize);
    }

    /** The new key's index, or -(index + 1) if the key was there already. */
    public int insert(Object key) {
        checkMutable();
        Integer index = indexes.get(key);
        if (index != null) {
            return -(index + 1);
        }
        keys.add(key);
        indexes.put(key, keys.size() - 1);
        size++;
        return keys.size() - 1;
    }

    public int indexOf(Object key) {
        Integer index = indexes.get(key);
        return index != null ? index : -1;
    }

    public boolean containsKey(Object key) {
        return indexes.containsKey(key);
    }

    public boolean isEmpty() {
        return size == 0;
    }

    /**
     * removeAt leaves a REMOVED marker, so later keys keep their indexes and keys shrinks only on
     * clear. MapBuilder instead compacts removed slots when it rehashes.
     */
    public void removeAt(int index) {
        checkMutable();
        indexes.remove(keys.get(index));
        keys.set(index, REMOVED);
        size--;
    }

    boolean isRemoved(int index) {
        return keys.get(index) == REMOVED;
    }

    public void clear() {
        checkMutable();
        keys.clear();
        indexes.clear();
        size = 0;
    }

    public void checkMutable() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    /** build(): no more changes. */
    public BackingMap compact() {
        readOnly = true;
        return this;
    }
}
