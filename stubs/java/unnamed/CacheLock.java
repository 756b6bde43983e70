package unnamed;

/** Stand-in for Compose UI's resource id cache: its store, guarded by this object. */
public final class CacheLock {
    public final Store store = new Store();

    public static final class Store extends java.util.HashMap<Object, Object> {
        public void trim() {
            clear();
        }
    }
}
