package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * stateIndex 0 and 1 return the stored PackedPoint as is. Any other value returns whether the
 * state's number is above zero.
 */
public final class StateValueSupplier implements Function0 {
    public final byte stateIndex;
    public final MutableState state;

    public StateValueSupplier(MutableState state2, byte b) {
        this.stateIndex = b;
        this.state = state2;
    }

    @Override
    public final Object invoke() {
        boolean z = false;
        final MutableState state = this.state;
        switch (stateIndex) {
            case 0: {
                // The cast fails if the state holds anything but a PackedPoint.
                PackedOffset value = (PackedOffset) state.getValue();
                long packed = value.packed;
                return value;
            }
            case 1: {
                MotionSpec spec = HandleDefaults.SPEC;
                PackedOffset value = (PackedOffset) state.getValue();
                long packed = value.packed;
                return value;
            }
            case 2:
                // Zero, negatives and NaN all give false.
                if (((Number) state.getValue()).floatValue() > 0.0f) {
                    z = true;
                }

                return Boolean.valueOf(z);
            default:
                if (((Number) state.getValue()).floatValue() > 0.0f) {
                    z = true;
                }

                return Boolean.valueOf(z);
        }
    }
}
