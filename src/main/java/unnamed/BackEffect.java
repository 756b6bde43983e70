/*
 * Calls onBack once when the effect runs, ignoring its scope and continuation, and finishes
 * without suspending.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Leaves a screen whose subject is gone. */
public final class BackEffect implements Function2 {
    private final Function0 onBack;

    public BackEffect(Function0 onBack, Continuation unused, byte kind) {
        this.onBack = onBack;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        onBack.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
