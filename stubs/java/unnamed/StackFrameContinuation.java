package unnamed;

/** Stands in for kotlinx.coroutines.StackFrameContinuation: a continuation that runs in another context and resumes the original. */
public final class StackFrameContinuation implements Continuation {
    private final Continuation delegate;
    private final CoroutineContext context;

    public StackFrameContinuation(Continuation delegate, CoroutineContext context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    @Override
    public void resumeWith(Object result) {
        delegate.resumeWith(result);
    }
}
