package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stands in for kotlinx.coroutines.flow.MutableStateFlow (StateFlowImpl): a value that collectors
 * follow; equal values are not emitted again, and a slow collector sees only the latest value.
 */
public final class StateFlow {
    private static final Object NONE = new Object();
    private Object value;
    private ArrayList<CancellableContinuation> waiters = new ArrayList<>();

    public StateFlow(Object initial) {
        this.value = initial;
    }

    /** MutableStateFlow(initial). */
    public static StateFlow of(Object initial) {
        return new StateFlow(initial);
    }

    public synchronized Object getValue() {
        return value;
    }

    /** updateState(expected, update): with expected null the value is set unconditionally; false if expected did not match. */
    public boolean setValue(Object expected, Object update) {
        ArrayList<CancellableContinuation> toResume;
        synchronized (this) {
            if (expected != null && !Intrinsics.areEqual(value, expected)) {
                return false;
            }
            if (Intrinsics.areEqual(value, update)) {
                return true;
            }
            value = update;
            toResume = waiters;
            waiters = new ArrayList<>();
        }
        for (CancellableContinuation waiter : toResume) {
            waiter.resumeWith(Unit.INSTANCE);
        }
        return true;
    }

    /** Calls action with the current value and then with each new one, until the collecting coroutine is cancelled. */
    public Object collect(Function1 action, Continuation continuation) {
        return new Collector(this, action, continuation).invokeSuspend(Unit.INSTANCE);
    }

    private synchronized boolean await(CancellableContinuation waiter, Object seen) {
        if (value != seen) {
            return false;
        }
        waiters.add(waiter);
        return true;
    }

    private synchronized void forget(CancellableContinuation waiter) {
        waiters.remove(waiter);
    }

    private static final class Collector extends ContinuationImpl {
        private final StateFlow flow;
        private final Function1 action;
        private Object last = NONE;

        Collector(StateFlow flow, Function1 action, Continuation completion) {
            super(completion);
            this.flow = flow;
            this.action = action;
        }

        @Override
        public Object invokeSuspend(Object result) {
            ResultUtils.throwOnFailure(result);
            // Unlike kotlinx's StateFlowImpl, which calls ensureActive on the collector's job on
            // each pass, this loop never checks for cancellation itself.
            while (true) {
                Object current = flow.getValue();
                if (last == NONE || !Intrinsics.areEqual(last, current)) {
                    last = current;
                    action.invoke(current);
                }
                CancellableContinuation waiter = new CancellableContinuation(this);
                if (!flow.await(waiter, current)) {
                    waiter.resumeWith(Unit.INSTANCE);
                    continue;
                }
                waiter.invokeOnCancellation(cause -> {
                    flow.forget(waiter);
                    return Unit.INSTANCE;
                });
                Object outcome = waiter.getResult();
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }
            }
        }
    }
}
