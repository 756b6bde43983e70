package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stands in for kotlinx.coroutines' builders and delay (BuildersKt.launch, withContext; DelayKt.delay). */
public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    /** scope.launch(context, start) { block }; the mask marks defaulted arguments (bit 0 context, bit 1 start). */
    public static JobHandle launch(CoroutineScope scope, CoroutineContext context, StartMode start, Function2 block, int mask) {
        CoroutineContext added = (mask & 1) != 0 || context == null ? EmptyCtx.instance : context;
        StartMode mode = (mask & 2) != 0 || start == null ? StartMode.DEFAULT : start;
        CoroutineContext combined = scope.getCoroutineContext().plus(added);
        if (combined.get(Interceptor.KEY) == null) {
            combined = combined.plus(Dispatchers.Default);
        }
        CoroutineJob coroutine = new CoroutineJob(combined, null);
        coroutine.start(mode, coroutine, block);
        return coroutine;
    }

    /** Runs block in the caller's context plus context, suspending the caller until it is done. */
    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        CoroutineContext old = continuation.getContext();
        JobHandle job = (JobHandle) old.get(JobHandle.KEY);
        if (job != null && !job.isActive()) {
            throw job.getCancellationException();
        }
        CoroutineJob coroutine = new CoroutineJob(old.plus(context), continuation);
        // The body always starts through the dispatcher here, whereas kotlinx's withContext runs
        // it in place, without a dispatch, when the dispatcher is unchanged.
        coroutine.start(StartMode.DEFAULT, coroutine, block);
        return coroutine.getResult();
    }

    /** Suspends for millis; on the main dispatcher through its Handler, elsewhere through a timer thread. */
    public static Object delay(long millis, Continuation continuation) {
        if (millis <= 0) {
            return Unit.INSTANCE;
        }
        CancellableContinuation waiter = new CancellableContinuation(continuation);
        ContextElement interceptor = continuation.getContext().get(Interceptor.KEY);
        if (interceptor instanceof ViewHost) {
            ((ViewHost) interceptor).scheduleResumeAfterDelay(millis, waiter);
        } else {
            ExecutorDispatcher.scheduleResumeAfterDelay(millis, waiter);
        }
        return waiter.getResult();
    }

    /** The first step of block(receiver) run with completion: a suspend lambda's bound copy, or a wrapper. */
    static Continuation createCoroutine(Function2 block, Object receiver, Continuation completion) {
        if (block instanceof SuspendLambdaBase) {
            return ((SuspendLambdaBase) block).create(completion, receiver);
        }
        return new ContinuationImpl(completion) {
            private boolean started;

            @Override
            public Object invokeSuspend(Object result) {
                ResultUtils.throwOnFailure(result);
                if (started) {
                    return result;
                }
                started = true;
                return block.invoke(receiver, this);
            }
        };
    }
}
