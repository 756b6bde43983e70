package unnamed;

/** Stand-in for Compose's SemanticsPropertyReceiver: semantics properties by key. */
public class SemanticsReceiver {
    public final java.util.Map<Object, Object> props = new java.util.HashMap<>();

    public void set(Object key, Object value) {
        props.put(key, value);
    }
}
