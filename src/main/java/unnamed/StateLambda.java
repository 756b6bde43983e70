/*
 * Shared base for the small callbacks that each drive a single MutableState, serving both as a
 * no-argument action and as a one-argument setter.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The base of the screens' small state lambdas: invoke() sets the state to true (set) or clears it
 * (false, or null when it holds something else); invoke(value) stores the value.
 */
public abstract class StateLambda implements Function0, Function1 {
    public final MutableState state;
    private final boolean set;

    protected StateLambda(MutableState state, boolean set) {
        this.state = state;
        this.set = set;
    }

    @Override
    public Object invoke() {
        // With set false, a state holding Boolean.TRUE becomes FALSE, while a state holding
        // something else, such as a chosen item, becomes null.
        state.setValue(set ? Boolean.TRUE : state.getValue() instanceof Boolean ? Boolean.FALSE : null);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
