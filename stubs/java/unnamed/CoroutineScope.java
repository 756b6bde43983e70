package unnamed;

/** Stands in for kotlinx.coroutines.CoroutineScope. */
public interface CoroutineScope {
    CoroutineContext getCoroutineContext();

    /** CoroutineScope(context): adds a Job when the context has none. */
    static CoroutineScope of(CoroutineContext context) {
        return new CoroutineScopeImpl(context.get(JobHandle.KEY) != null ? context : context.plus(new TaskJob(null, false)));
    }
}
