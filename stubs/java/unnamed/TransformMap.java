package unnamed;

import java.util.HashMap;

/** Stands in for androidx.collection.MutableIntObjectMap: values keyed by int. */
public final class TransformMap {
    private final HashMap<Integer, Object> values = new HashMap<>();

    public void put(int key, Object value) {
        values.put(key, value);
    }

    public Object get(int key) {
        return values.get(key);
    }
}
