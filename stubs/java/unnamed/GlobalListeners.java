package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the snapshot system's global write observers: each gets every state object written outside a snapshot. */
public final class GlobalListeners {
    public static final Object lock = new Object();
    public static final List<Object> listeners = new ArrayList<>();

    private GlobalListeners() {
    }
}
