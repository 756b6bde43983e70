package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for a merged suspend lambda class launched for a press (body unidentified). */
public final class TaggedCoroutineBlock extends SuspendLambdaBase implements Function2 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public TaggedCoroutineBlock(Object first, Object second, Continuation completion, byte kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new TaggedCoroutineBlock(first, second, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((TaggedCoroutineBlock) create((Continuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Returns Unit at once after rethrowing a failure, whereas a generated suspend lambda
        // would run its body here.
        ResultUtils.throwOnFailure(result);
        return kotlin.Unit.INSTANCE;
    }
}
