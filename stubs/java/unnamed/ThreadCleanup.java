package unnamed;

/** Stand-in for the cleanup of a camera thread: it quits the thread safely. */
public final class ThreadCleanup implements Runnable {
    public final android.os.HandlerThread thread;
    public final byte kind;

    public ThreadCleanup(android.os.HandlerThread thread, byte kind) {
        this.thread = thread;
        this.kind = kind;
    }

    @Override
    public void run() {
        thread.quitSafely();
    }
}
