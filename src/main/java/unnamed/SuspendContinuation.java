/*
 * Continuation that only passes its completion and context to ContinuationImpl.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationImpl {
    
    public SuspendContinuation(final Continuation continuation, final CoroutineContext context) {
        super(continuation, context);
    }
}
