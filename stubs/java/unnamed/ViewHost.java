package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Stands in for kotlinx.coroutines.android.HandlerContext: a dispatcher posting to an Android Handler (Dispatchers.Main). */
public final class ViewHost extends Dispatcher {
    public final Handler handler;
    private final boolean immediate;
    public final ViewHost immediateDispatcher;

    public ViewHost(Handler handler, boolean immediate) {
        this.handler = handler;
        this.immediate = immediate;
        this.immediateDispatcher = immediate ? this : new ViewHost(handler, true);
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return !immediate || Looper.myLooper() != handler.getLooper();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        // The boolean from post is ignored, unlike kotlinx.coroutines, which cancels on rejection.
        handler.post(block);
    }

    /** delay on this dispatcher: the resume is posted with a delay and taken back on cancellation. */
    public void scheduleResumeAfterDelay(long millis, CancellableContinuation continuation) {
        PendingCallback callback = new PendingCallback(continuation);
        handler.postDelayed(callback, Math.min(millis, Long.MAX_VALUE / 2));
        continuation.invokeOnCancellation(cause -> {
            handler.removeCallbacks(callback);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public String toString() {
        // Any handler gets the Main names here, unlike kotlinx.coroutines.
        return immediate ? "Dispatchers.Main.immediate" : "Dispatchers.Main";
    }
}
