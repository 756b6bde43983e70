package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function1;

/**
 * Stands in for kotlinx.coroutines.CancellableContinuationImpl: one suspension point that ends by
 * a resume, or by the cancellation of the coroutine's job, whichever comes first.
 */
public final class CancellableContinuation implements Continuation {
    private final Continuation delegate;
    private final CoroutineContext context;
    private final ArrayList<Function1> cancelHandlers = new ArrayList<>();
    private DisposableHandle jobHandle;
    private boolean suspended;
    private boolean done;
    private Throwable cancelCause;
    private Object result;

    public CancellableContinuation(Continuation continuation) {
        this.delegate = ContinuationImpl.intercepted(continuation);
        this.context = continuation.getContext();
        JobHandle job = (JobHandle) context.get(JobHandle.KEY);
        if (job != null) {
            DisposableHandle handle = job.invokeOnCompletion(true, true, cause -> {
                cancel(job.getCancellationException());
                return kotlin.Unit.INSTANCE;
            });
            synchronized (this) {
                if (!done) {
                    jobHandle = handle;
                    return;
                }
            }
            handle.dispose();
        }
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    /** Runs handler with the cause if this suspension is cancelled (at once if it already was). */
    public void invokeOnCancellation(Function1 handler) {
        // Every handler is kept in a list here, whereas kotlinx throws IllegalStateException when
        // a second handler is registered.
        synchronized (this) {
            if (!done) {
                cancelHandlers.add(handler);
                return;
            }
            if (cancelCause == null) {
                return;
            }
        }
        handler.invoke(cancelCause);
    }

    public boolean cancel(Throwable cause) {
        Throwable c = cause != null ? cause : new CancellationException("Continuation was cancelled");
        ArrayList<Function1> handlers;
        synchronized (this) {
            if (done) {
                return false;
            }
            cancelCause = c;
            handlers = new ArrayList<>(cancelHandlers);
        }
        // A handler's failure reaches the canceller here, whereas kotlinx wraps it in a
        // CompletionHandlerException and reports it to the context's handler.
        for (Function1 handler : handlers) {
            handler.invoke(c);
        }
        resume(new Failure(c), false);
        return true;
    }

    @Override
    public void resumeWith(Object result) {
        resume(result, false);
    }

    /** Resumes on the calling thread, for callers already on the coroutine's dispatcher. */
    public void resumeUndispatched(Object value) {
        resume(value, true);
    }

    private void resume(Object value, boolean undispatched) {
        DisposableHandle handle;
        synchronized (this) {
            // A repeated resume returns quietly here, whereas kotlinx throws IllegalStateException
            // for a resume that follows another resume rather than a cancellation.
            if (done) {
                return;
            }
            done = true;
            result = value;
            cancelHandlers.clear();
            handle = jobHandle;
            jobHandle = null;
            if (!suspended) {
                if (handle != null) {
                    handle.dispose();
                }
                return;
            }
        }
        if (handle != null) {
            handle.dispose();
        }
        Continuation target = undispatched && delegate instanceof DispatchedContinuation ? ((DispatchedContinuation) delegate).continuation : delegate;
        target.resumeWith(value);
    }

    /** COROUTINE_SUSPENDED if no resume came yet; else the value, or the failure thrown. */
    public Object getResult() {
        synchronized (this) {
            if (!done) {
                suspended = true;
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        ResultUtils.throwOnFailure(result);
        return result;
    }
}
