package unnamed;

import java.util.Map;

/** Stand-in for Compose's SaveableStateRegistry: the values restored, and the values registered for saving. */
public final class StateStore {
    public final Object owner;
    public final Map restored;
    public final StoreConfig config;
    public final java.util.List<Object> entries = new java.util.ArrayList<>();

    public StateStore(Object owner, Map restored, StoreConfig config) {
        this.owner = owner;
        this.restored = restored;
        this.config = config;
    }
}
