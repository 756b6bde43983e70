/*
 * Creates the starting value of a saved state: kind 22 gives a scroll state at position 0, and
 * every other kind an int holder at 0.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Saved initial values: a scroll position (22), the selected home tab (23, Channels). */
public final class FactoryLambda implements Function0 {
    private final int kind;

    public FactoryLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kind == 22 ? new ScrollState(0) : new ResultHolder(0);
    }
}
