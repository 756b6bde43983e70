package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stands in for kotlinx.coroutines.AbstractCoroutine with StandaloneCoroutine (launch) and
 * DispatchedCoroutine (withContext): the job of a running coroutine and the completion of its body.
 * With a caller, the outcome goes back to the caller (withContext); without, a failure nobody
 * handles goes to the thread's uncaught-exception handler.
 */
public class CoroutineJob extends JobCore implements Continuation, CoroutineScope {
    public final CoroutineContext context;
    private final Continuation caller;
    private CoroutineSingletons decision = CoroutineSingletons.UNDECIDED;

    public CoroutineJob(CoroutineContext parentContext, Continuation caller) {
        super(false);
        this.caller = caller;
        this.context = parentContext.plus(this);
        initParentJob((JobHandle) parentContext.get(JobHandle.KEY));
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    protected boolean isScoped() {
        return caller != null;
    }

    /** The body's outcome. */
    @Override
    public void resumeWith(Object result) {
        makeCompleting(result instanceof Failure ? new FailedResult(((Failure) result).exception) : result);
    }

    @Override
    protected boolean handleJobException(Throwable exception) {
        if (caller != null) {
            return false;
        }
        Thread thread = Thread.currentThread();
        // Failures go straight to the current thread's handler in this stub, whereas kotlinx first
        // looks for a CoroutineExceptionHandler in the coroutine's context.
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
        return true;
    }

    /** Runs block(receiver) as this coroutine's body. */
    public final void start(StartMode mode, Object receiver, Function2 block) {
        Continuation body = CoroutineBuilders.createCoroutine(block, receiver, this);
        // In this stub LAZY and ATOMIC start like DEFAULT, so a LAZY coroutine runs at once
        // instead of waiting for start or join as it does in kotlinx.
        if (mode == StartMode.UNDISPATCHED) {
            body.resumeWith(kotlin.Unit.INSTANCE);
        } else {
            ContinuationImpl.intercepted(body).resumeWith(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public void afterCompletion(Object state) {
        if (caller == null) {
            return;
        }
        synchronized (this) {
            if (decision == CoroutineSingletons.UNDECIDED) {
                decision = CoroutineSingletons.RESUMED;
                return;
            }
        }
        ContinuationImpl.intercepted(caller).resumeWith(state instanceof FailedResult ? new Failure(((FailedResult) state).cause) : state);
    }

    /** For withContext: COROUTINE_SUSPENDED, or the outcome if the body already completed. */
    public final Object getResult() {
        synchronized (this) {
            if (decision == CoroutineSingletons.UNDECIDED) {
                decision = CoroutineSingletons.COROUTINE_SUSPENDED;
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        Object state = state();
        if (state instanceof FailedResult) {
            throw ResultUtils.<RuntimeException>sneaky(((FailedResult) state).cause);
        }
        return state;
    }
}
