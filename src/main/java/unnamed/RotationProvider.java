/*
 * Keeps a map of rotation callbacks, each bound to its executor, changed only under lock. The
 * first callback added starts a handler thread and posts a start task to it; removing the last
 * posts a release task that receives the current watcher and thread, then clears those fields so a
 * later add builds them afresh. A new callback is sent the last known rotation at once when there
 * is one. Nothing is added once released is set or when isSupported is false.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.LinkedHashMap;
import java.util.concurrent.ScheduledExecutorService;

public final class RotationProvider {
    public final Context appContext;
    public final LazyValue isSupported;
    public final Object lock;
    public final LinkedHashMap callbacks;
    public OrientationWatcher listener;
    /**
     * -1 means no rotation is known; it goes back to -1 when the last callback is removed.
     */
    public volatile int lastRotation;
    public Handler handler;
    public volatile boolean released;
    public HandlerThread thread;
    
    public RotationProvider(Context context) {
        this.lock = new Object();
        this.callbacks = new LinkedHashMap();
        this.lastRotation = -1;
        this.isSupported = new LazyValue(new TaskDispatcher(this, (byte)1));
        this.appContext = context.getApplicationContext();
    }

    public final void addListener(ScheduledExecutorService scheduledExecutorService, RotationCallback rotationListener) {
        synchronized (this.lock) {
            if (this.released) {
                return;
            }
            if ((Boolean)this.isSupported.getValue()) {
                final ListenerEntry value = new ListenerEntry(rotationListener, scheduledExecutorService);
                this.callbacks.put(rotationListener, value);
                if (this.lastRotation != -1) {
                    value.dispatch(this.lastRotation);
                }
                // Only going from zero to one callback starts the handler; adding the same
                // callback again replaces its entry and keeps the size.
                if (this.callbacks.size() == 1) {
                    if (this.thread == null) {
                        final HandlerThread handlerThread = new HandlerThread("CameraX-RotationProvider");
                        handlerThread.start();
                        this.thread = handlerThread;
                        this.handler = new Handler(handlerThread.getLooper());
                    }
                    final Handler handler = this.handler;
                    if (handler != null) {
                        handler.post(new SwitchRunnable(this, (byte)23));
                    }
                }
            }
        }
    }

    public final void removeListener(RotationCallback rotationListener) {
        synchronized (this.lock) {
            final ListenerEntry entry = (ListenerEntry)this.callbacks.get(rotationListener);
            if (entry != null) {
                // The entry is marked inactive before it leaves the map.
                entry.active.set(false);
                this.callbacks.remove(rotationListener);
            }
            // Checked even when the callback was not found; after a first release the handler is
            // null, so no second release task is posted.
            if (this.callbacks.isEmpty()) {
                final HandlerThread thread = this.thread;
                final OrientationWatcher listener = this.listener;
                final Handler handler = this.handler;
                if (handler != null) {
                    handler.post(new ReleaseRunnable(listener, thread, (byte)1));
                }
                this.thread = null;
                this.handler = null;
                this.listener = null;
                this.lastRotation = -1;
            }
        }
    }
}
