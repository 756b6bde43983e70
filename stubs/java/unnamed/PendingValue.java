package unnamed;

import kotlin.Unit;

/** Stands in for kotlinx.coroutines.CompletableDeferredImpl. */
public final class PendingValue extends JobCore {
    public PendingValue(JobHandle parent) {
        super(true);
        initParentJob(parent);
    }

    public boolean complete(Object value) {
        return makeCompleting(value);
    }

    public boolean completeExceptionally(Throwable exception) {
        return makeCompleting(new FailedResult(exception));
    }

    /** The value of a completed deferred (getCompleted), or its failure thrown. */
    public Object getResult() {
        Object state = state();
        if (!isCompleted()) {
            throw new IllegalStateException("This job has not completed yet");
        }
        if (state instanceof FailedResult) {
            throw ResultUtils.<RuntimeException>sneaky(((FailedResult) state).cause);
        }
        return state;
    }

    /** Suspends until completed; then the value, or the failure thrown. */
    public Object await(Continuation continuation) {
        if (isCompleted()) {
            return getResult();
        }
        CancellableContinuation waiter = new CancellableContinuation(continuation);
        DisposableHandle handle = invokeOnCompletion(cause -> {
            Object state = state();
            waiter.resumeWith(state instanceof FailedResult ? new Failure(((FailedResult) state).cause) : state);
            return Unit.INSTANCE;
        });
        waiter.invokeOnCancellation(cause -> {
            handle.dispose();
            return Unit.INSTANCE;
        });
        return waiter.getResult();
    }
}
