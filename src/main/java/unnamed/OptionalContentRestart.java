/*
 * Holds the arguments of one OptionalContent call so that the composable can be run again with
 * them later.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes content shown while its value exists. */
public final class OptionalContentRestart implements Function2 {
    private final Object value;
    private final Function0 onMissing;
    private final ComposableLambdaImpl content;
    private final int changed;

    public OptionalContentRestart(Object value, Function0 onMissing, ComposableLambdaImpl content, int changed) {
        this.value = value;
        this.onMissing = onMissing;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        // The stored flags get their lowest bit set before the call. For example, changed 4
        // becomes 5, and 5 stays 5.
        DeadDropUiKt.OptionalContent(value, onMissing, content, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
