package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for foundation's default PrefetchScheduler: requests run on the main looper. */
public final class DefaultPrefetchScheduler implements PrefetchScheduler {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void schedule(Runnable request) {
        handler.post(request);
    }
}
