/*
 * Sets the chosen maximum message age: invoke() writes the fixed number of seconds given at
 * construction into the shared AgeState, replacing any earlier choice.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Chooses a maximum message age. */
public final class SelectTtlAction implements Function0 {
    private final long seconds;
    private final AgeState age;

    public SelectTtlAction(long seconds, AgeState age) {
        this.seconds = seconds;
        this.age = age;
    }

    @Override
    public Object invoke() {
        age.setLong(seconds);
        return kotlin.Unit.INSTANCE;
    }
}
