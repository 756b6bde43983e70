/*
 * Stores the state needed to resume an AsyncOperation. invokeSuspend saves the incoming result and
 * sets the highest bit of label. It then calls owner.execute with this wrapper and returns
 * whatever execute returns.
 */
package unnamed;

public final class ContinuationWrapper extends ContinuationImpl {
    public Object result;
    public int label;
    public final AsyncOperation owner;

    public ContinuationWrapper(AsyncOperation owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.execute(this);
    }
}
