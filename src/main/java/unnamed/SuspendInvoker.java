/*
 * Continuation frame that, when resumed, stores the result, sets the top bit of label and calls
 * SuspendEntry.call with itself.
 */
package unnamed;

public final class SuspendInvoker extends ContinuationImpl {

    public FlingScrollLogic owner;
    public FlingState continuation;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SuspendEntry.call(null, 0L, this);
    }

    public SuspendInvoker(final Continuation completion) {
        super(completion);
    }
}
