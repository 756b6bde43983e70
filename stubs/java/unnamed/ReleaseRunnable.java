package unnamed;

/** Stand-in for CameraX RotationProvider's release task: disables the listener and quits its thread. */
public final class ReleaseRunnable implements Runnable {
    public final OrientationWatcher listener;
    public final android.os.HandlerThread thread;
    public final byte kind;

    public ReleaseRunnable(OrientationWatcher listener, android.os.HandlerThread thread, byte kind) {
        this.listener = listener;
        this.thread = thread;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (listener != null) listener.disable();
        if (thread != null) thread.quitSafely();
    }
}
