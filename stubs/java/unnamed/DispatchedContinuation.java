package unnamed;

/** Stands in for kotlinx.coroutines.internal.DispatchedContinuation: resumes through a dispatcher. */
public final class DispatchedContinuation implements Continuation, Runnable {
    public final Dispatcher dispatcher;
    public final Continuation continuation;
    private Object result;

    public DispatchedContinuation(Dispatcher dispatcher, Continuation continuation) {
        this.dispatcher = dispatcher;
        this.continuation = continuation;
    }

    @Override
    public CoroutineContext getContext() {
        return continuation.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        CoroutineContext context = getContext();
        if (dispatcher.isDispatchNeeded(context)) {
            new DispatchedContinuation(dispatcher, continuation).post(context, result);
        } else {
            continuation.resumeWith(result);
        }
    }

    private void post(CoroutineContext context, Object result) {
        this.result = result;
        dispatcher.dispatch(context, this);
    }

    @Override
    public void run() {
        continuation.resumeWith(result);
    }
}
