package unnamed;

import android.content.res.Configuration;

/** Stand-in for the owner that Compose UI's component callbacks reach: the configuration, the resource caches, the window focus. */
public class ComponentOwner {
    public final MutableState configuration = new MutableState(null);
    public final Cache imageCache = new Cache();
    public final CacheLock cacheLock = new CacheLock();
    public final WindowFocus focusState = new WindowFocus();

    public static final class Cache {
        public final java.util.HashMap<Object, Object> store = new java.util.HashMap<>();
    }

    public static final class WindowFocus {
        public final MutableState state = new MutableState(Boolean.FALSE);
    }

    public void updateConfiguration(Configuration configuration) {
        this.configuration.setValue(new Configuration(configuration));
    }
}
