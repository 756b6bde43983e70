/*
 * Receives the custom length in seconds: it closes the dialog by setting its state to FALSE, then
 * stores the value in AgeState.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** The custom length chosen: closes its dialog and selects it. */
public final class ValueSetter implements Function1 {
    private final MutableState open;
    private final AgeState age;

    public ValueSetter(MutableState open, AgeState age, byte kind) {
        this.open = open;
        this.age = age;
    }

    @Override
    public Object invoke(Object seconds) {
        open.setValue(Boolean.FALSE);
        // The argument must be a Long; any other number type throws ClassCastException.
        age.setLong((Long) seconds);
        return kotlin.Unit.INSTANCE;
    }
}
