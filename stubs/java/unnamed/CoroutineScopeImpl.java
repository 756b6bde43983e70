package unnamed;

/** Stands in for kotlinx.coroutines.internal.ContextScope: a scope over a given context. */
public final class CoroutineScopeImpl implements CoroutineScope {
    private final CoroutineContext context;

    public CoroutineScopeImpl(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + context + ")";
    }
}
