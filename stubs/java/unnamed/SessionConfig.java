package unnamed;

import java.util.ArrayList;

/** Stand-in for CameraX's SessionConfig: the error listeners of a capture session's configuration. */
public final class SessionConfig {
    public final ArrayList errorListeners = new ArrayList();

    public static final class Builder {
        public final SessionConfig config = new SessionConfig();

        /**
         * Returns one shared instance on every call, unlike CameraX.
         */
        public SessionConfig build() {
            return config;
        }
    }
}
