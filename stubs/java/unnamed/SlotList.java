package unnamed;

import java.util.Arrays;

/** Stand-in for Compose's MutableVector as a list of slot ids: its content array and size. */
public final class SlotList {
    public Object[] content = new Object[16];
    public int size;

    public boolean add(Object element) {
        if (size == content.length) content = Arrays.copyOf(content, size * 2);
        content[size++] = element;
        return true;
    }

    public int indexOf(Object element) {
        for (int i = 0; i < size; i++) {
            if (java.util.Objects.equals(content[i], element)) return i;
        }
        return -1;
    }
}
