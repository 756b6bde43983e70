package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for CameraX RotationProvider's listener wrapper: delivers on the listener's executor while active. */
public final class ListenerEntry {
    public final RotationCallback listener;
    public final Executor executor;
    public final AtomicBoolean active = new AtomicBoolean(true);

    public ListenerEntry(RotationCallback listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }

    public void dispatch(int rotation) {
        executor.execute(() -> {
            if (active.get()) listener.onRotationChanged(rotation);
        });
    }
}
