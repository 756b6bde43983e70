package unnamed;

import java.util.ArrayDeque;
import java.util.Collection;

/** Stand-in for Compose's SnapshotStateObserver: applied state changes invalidate the scopes that read them. */
public final class StateChangeObserver {
    public final Object lock = new Object();
    public boolean sendingNotifications;
    public final ObjectVector scopeMaps = new ObjectVector();
    private final ArrayDeque<Collection<?>> pending = new ArrayDeque<>();

    /** A set of states was changed. */
    public void applied(Collection<?> changed) {
        synchronized (pending) {
            pending.add(changed);
        }
    }

    /** Moves the pending changes into each map's invalidated scopes; true if any scope was invalidated. */
    public boolean drainChanges() {
        boolean any = false;
        while (true) {
            Collection<?> changed;
            synchronized (pending) {
                changed = pending.poll();
            }
            if (changed == null) return any;
            synchronized (lock) {
                for (int m = 0; m < scopeMaps.size; m++) {
                    ScopeObservation map = (ScopeObservation) scopeMaps.items[m];
                    for (Object state : changed) {
                        Object scopes = map.observed.get(state);
                        if (scopes instanceof HashedObjectSet) {
                            HashedObjectSet set = (HashedObjectSet) scopes;
                            for (int i = 0; i < set.elements.length; i++) {
                                if (set.meta(i) < 0x80) any |= map.invalidated.add(set.elements[i]);
                            }
                        } else if (scopes != null) {
                            any |= map.invalidated.add(scopes);
                        }
                    }
                }
            }
        }
    }
}
