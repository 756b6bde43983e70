package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Stands in for MapBuilder's KeysItr: the keys of a BackingMap in insertion order (kind 1: keys). */
public final class BackingIterator implements Iterator {
    private final BackingMap map;
    private int next;
    private int last = -1;

    /**
     * kind is ignored, so this iterator always yields keys.
     */
    public BackingIterator(BackingMap map, byte kind) {
        this.map = map;
        skip();
    }

    private void skip() {
        while (next < map.keys.size() && map.isRemoved(next)) {
            next++;
        }
    }

    @Override
    public boolean hasNext() {
        return next < map.keys.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        last = next++;
        skip();
        return map.keys.get(last);
    }

    @Override
    public void remove() {
        if (last < 0) {
            throw new IllegalStateException();
        }
        map.removeAt(last);
        last = -1;
    }
}
