package unnamed;

/** Stand-in for camera2-pipe's handler of an uncaught failure on its camera thread: logs it. */
public final class CameraThreadExceptionHandler implements Thread.UncaughtExceptionHandler {
    @Override
    public void uncaughtException(Thread thread, Throwable failure) {
        android.util.Log.e("CXCP", "Uncaught exception on " + thread.getName(), failure);
    }
}
