package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
/**
 * Arity-one bound reference: call adds the ItemRecord argument to the receiver, which must be a
 * ObjectVector.
 */
public final class CallbackFunction extends BoundReference implements Function1 {
    public CallbackFunction(final int arity, final Object receiver, final Class owner, final String name, final String signature, final int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(final Object p0) {
        ItemRecord record = (ItemRecord) p0;
        ((ObjectVector) receiver).add(record);
        return Unit.INSTANCE;
    }
}
