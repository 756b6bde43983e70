package unnamed;

import java.util.Arrays;

/** Stand-in for Compose's MutableVector: items in an array, the first size of them in use. */
public final class ObjectVector {
    public Object[] items = new Object[16];
    public int size;

    public void add(Object item) {
        if (size == items.length) items = Arrays.copyOf(items, size * 2);
        items[size++] = item;
    }

    public int indexOf(Object item) {
        for (int i = 0; i < size; i++) {
            if (java.util.Objects.equals(items[i], item)) return i;
        }
        return -1;
    }
}
