package unnamed;

/**
 * Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl (with BaseContinuationImpl): the
 * continuation of a suspend function's state machine. resumeWith runs invokeSuspend and hands the
 * outcome on to the completion, looping instead of recursing.
 */
public abstract class ContinuationImpl implements Continuation {
    public final Continuation completion;
    private final CoroutineContext context;
    private Continuation intercepted;

    public ContinuationImpl(Continuation completion) {
        this(completion, completion != null ? completion.getContext() : null);
    }

    public ContinuationImpl(Continuation completion, CoroutineContext context) {
        this.completion = completion;
        this.context = context;
    }

    /** The state machine's next step; a bare continuation (SuspendContinuation) passes the result on. */
    public Object invokeSuspend(Object result) {
        return result;
    }

    @Override
    public CoroutineContext getContext() {
        // A null context gives an empty context in this stub, whereas Kotlin's ContinuationImpl
        // fails when it reads a null context.
        return context != null ? context : EmptyCtx.instance;
    }

    /** This continuation as its context's interceptor (dispatcher) wraps it, made once. */
    public final Continuation intercepted() {
        Continuation c = intercepted;
        if (c == null) {
            Interceptor interceptor = (Interceptor) getContext().get(Interceptor.KEY);
            c = interceptor != null ? interceptor.interceptContinuation(this) : this;
            intercepted = c;
        }
        return c;
    }

    /** The continuation to resume when a suspension ends: intercepted if it is a ContinuationImpl. */
    public static Continuation intercepted(Continuation continuation) {
        if (continuation instanceof ContinuationImpl) {
            return ((ContinuationImpl) continuation).intercepted();
        }
        Interceptor interceptor = (Interceptor) continuation.getContext().get(Interceptor.KEY);
        // For any other continuation, Kotlin's intercepted() returns it unchanged, while this stub
        // wraps it in the interceptor unless it is a DispatchedContinuation.
        return interceptor != null && !(continuation instanceof DispatchedContinuation) ? interceptor.interceptContinuation(continuation) : continuation;
    }

    @Override
    public final void resumeWith(Object result) {
        ContinuationImpl current = this;
        Object param = result;
        while (true) {
            Continuation next = current.completion;
            Object outcome;
            try {
                outcome = current.invokeSuspend(param);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return;
                }
            } catch (Throwable e) {
                outcome = new Failure(e);
            }
            // This only drops the cached continuation, whereas Kotlin's releaseIntercepted also
            // hands it back through the interceptor's releaseInterceptedContinuation.
            current.intercepted = null;
            if (next instanceof ContinuationImpl) {
                current = (ContinuationImpl) next;
                param = outcome;
            } else {
                next.resumeWith(outcome);
                return;
            }
        }
    }
}
