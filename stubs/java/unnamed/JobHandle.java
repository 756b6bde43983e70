/*
 * Unlike kotlinx.coroutines.Job, this interface has no start() and no children.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function1;

/** Stands in for kotlinx.coroutines.Job. */
public interface JobHandle extends ContextElement {
    ContextKey KEY = new ContextKey() {
        @Override
        public String toString() {
            return "Job";
        }
    };

    @Override
    default ContextKey getKey() {
        return KEY;
    }

    boolean isActive();

    boolean isCompleted();

    boolean isCancelled();

    void cancel(CancellationException cause);

    default void cancel() {
        cancel(null);
    }

    CancellationException getCancellationException();

    DisposableHandle invokeOnCompletion(Function1 handler);

    DisposableHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Function1 handler);

    ChildHandle attachChild(JobCore child);

    /** Suspends until the job is complete. */
    Object join(Continuation continuation);
}
