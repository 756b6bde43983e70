/*
 * Forwards the row content of the maximum message age bar to a ComposableBlock of kind 6. That
 * block is built once from the channel, onBack, actions and age.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** The "Maximum message age" bar: Cancel and OK. */
public final class SaveBar implements Function3 {
    private final ComposableBlock bar;

    public SaveBar(Channel channel, Function0 onBack, ActionHandler actions, AgeState age, byte kind) {
        // The block is created in the constructor, so every invoke draws through the same
        // instance.
        this.bar = new ComposableBlock(onBack, actions, channel, age, (byte) 6);
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        return bar.invoke(rowScope, composer, changed);
    }
}
