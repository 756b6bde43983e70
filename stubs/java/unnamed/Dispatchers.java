package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Stands in for kotlinx.coroutines.Dispatchers: Main on the main looper, Default and IO on thread pools. */
public final class Dispatchers {
    public static final ViewHost Main = new ViewHost(new Handler(Looper.getMainLooper()), false);
    public static final Dispatcher Default = new ExecutorDispatcher("Dispatchers.Default", Math.max(2, Runtime.getRuntime().availableProcessors()));
    public static final Dispatcher IO = new ExecutorDispatcher("Dispatchers.IO", 64);

    private Dispatchers() {
    }
}
