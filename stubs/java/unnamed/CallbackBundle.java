package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for the lazy layout's measure policy (kind 15): the item factory and the policy it measures with. */
public final class CallbackBundle implements Function2 {
    final ConfirmDispatcher factory;
    final Navigator policy;

    public CallbackBundle(ConfirmDispatcher factory, Navigator policy, byte kind) {
        this.factory = factory;
        this.policy = policy;
    }

    @Override
    public Object invoke(Object scope, Object constraints) {
        // Gives null rather than a measure result, and kind is ignored.
        return null;
    }
}
