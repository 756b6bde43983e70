package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for camera2-pipe's resource registry: the cleanups it runs when it closes. */
public final class ResourceRegistry {
    public final List<Runnable> cleanups = new ArrayList<>();

    public synchronized void register(ResourceKind kind, Runnable cleanup) {
        cleanups.add(cleanup);
    }

    public synchronized void close() {
        for (Runnable cleanup : cleanups) cleanup.run();
        cleanups.clear();
    }
}
