package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Compose's SemanticsNode: its configuration (properties by key) and whether it is important for accessibility. */
public final class SemanticsNodeInfo {
    /** Compose's SemanticsConfiguration. */
    public static final class Config {
        public final Map<Object, Object> props = new HashMap<>();
    }

    public final Config config = new Config();
    public boolean important = true;
}
