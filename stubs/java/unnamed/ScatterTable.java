package unnamed;

import java.util.Objects;

/**
 * Stand-in for the open addressing of androidx.collection's scatter tables, the layout that the
 * first commit's loops read: one metadata byte per slot, eight to a long, below 0x80 for a full slot,
 * 0x80 empty, 0xFE deleted, 0xFF the sentinel after the last slot.
 */
abstract class ScatterTable {
    static final long EMPTY_GROUP = 0x80808080808080FFL;
    public Object[] keys = new Object[0];
    public long[] metadata = {EMPTY_GROUP};
    int size;

    public final int getSize() {
        return size;
    }

    final int meta(int i) {
        return (int) (metadata[i >> 3] >>> ((i & 7) << 3)) & 0xFF;
    }

    private void setMeta(int i, int value) {
        int shift = (i & 7) << 3;
        metadata[i >> 3] = (metadata[i >> 3] & ~(0xFFL << shift)) | ((long) value << shift);
    }

    private static int hash(Object key) {
        return Objects.hashCode(key) * 0xcc9e2d51;
    }

    /** The slot of key, or -1. */
    final int find(Object key) {
        int cap = keys.length;
        if (cap == 0) return -1;
        int h = hash(key);
        // Probes linearly one slot at a time from any capacity, while androidx.collection uses
        // capacities one less than a power of two and probes group by group.
        for (int n = 0, i = (h >>> 7) % cap; n < cap; n++, i = (i + 1) % cap) {
            int m = meta(i);
            if (m == 0x80) return -1;
            if (m < 0x80 && Objects.equals(keys[i], key)) return i;
        }
        return -1;
    }

    /** The slot of key, taking a free one (and growing) when key is not there. */
    final int slotFor(Object key) {
        int at = find(key);
        if (at >= 0) return at;
        if ((size + 1) * 8 > keys.length * 7) resize(keys.length * 2 + 1 < 7 ? 7 : keys.length * 2 + 1);
        int cap = keys.length;
        int h = hash(key);
        int i = (h >>> 7) % cap;
        while (meta(i) < 0x80) i = (i + 1) % cap;
        keys[i] = key;
        setMeta(i, h & 0x7F);
        size++;
        return i;
    }

    void removeAt(int i) {
        keys[i] = null;
        setMeta(i, 0xFE);
        size--;
    }

    /**
     * Drops the storage, while androidx.collection's clear keeps the capacity and marks every slot
     * empty.
     */
    public void clear() {
        keys = new Object[0];
        metadata = new long[] {EMPTY_GROUP};
        size = 0;
        grow(0, new int[0], new int[0]);
    }

    private void resize(int cap) {
        Object[] old = keys;
        int[] full = new int[size];
        int n = 0;
        for (int i = 0; i < old.length; i++) if (meta(i) < 0x80) full[n++] = i;
        keys = new Object[cap];
        metadata = new long[(cap + 1) / 8 + 1];
        java.util.Arrays.fill(metadata, 0x8080808080808080L);
        setMeta(cap, 0xFF);
        size = 0;
        int[] to = new int[n];
        for (int k = 0; k < n; k++) {
            int h = hash(old[full[k]]);
            int i = (h >>> 7) % cap;
            while (meta(i) < 0x80) i = (i + 1) % cap;
            keys[i] = old[full[k]];
            setMeta(i, h & 0x7F);
            size++;
            to[k] = i;
        }
        grow(cap, full, to);
    }

    /** The values follow the keys into a table of the new capacity: slot from[k] goes to slot to[k]. */
    abstract void grow(int capacity, int[] from, int[] to);
}
