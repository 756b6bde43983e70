package unnamed;

import kotlin.Unit;

/** Stands in for the Runnable that HandlerContext posts for delay: resumes the waiting coroutine. */
public final class PendingCallback implements Runnable {
    public final CancellableContinuation continuation;

    public PendingCallback(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void run() {
        continuation.resumeUndispatched(Unit.INSTANCE);
    }
}
