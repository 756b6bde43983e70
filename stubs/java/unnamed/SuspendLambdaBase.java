package unnamed;

/** Stands in for kotlin.coroutines.jvm.internal.SuspendLambda: a suspend lambda; create binds a fresh copy to its receiver and completion. */
public abstract class SuspendLambdaBase extends ContinuationImpl {
    private final int arity;

    public SuspendLambdaBase(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }

    /**
     * The library's create takes the value first and the completion second; here the order is
     * reversed.
     */
    public Continuation create(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Continuation, Object) has not been overridden");
    }
}
