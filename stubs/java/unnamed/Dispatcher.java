package unnamed;

/** Stands in for kotlinx.coroutines.CoroutineDispatcher: runs resumed coroutines where it decides. */
public abstract class Dispatcher implements Interceptor {
    public boolean isDispatchNeeded(CoroutineContext context) {
        return true;
    }

    public abstract void dispatch(CoroutineContext context, Runnable block);

    @Override
    public Continuation interceptContinuation(Continuation continuation) {
        return new DispatchedContinuation(this, continuation);
    }
}
