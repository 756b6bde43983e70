package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * kind 0 and 1 return the stored PackedOffset as is. Any other value returns whether the
 * state's number is above zero.
 */
public final class StateValueSupplier implements Function0 {
    public final byte kind;
    public final MutableState state;

    public StateValueSupplier(MutableState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        boolean positive = false;
        final MutableState state = this.state;
        switch (kind) {
            case 0: {
                // The cast fails if the state holds anything but a PackedOffset.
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
                    positive = true;
                }

                return Boolean.valueOf(positive);
            default:
                if (((Number) state.getValue()).floatValue() > 0.0f) {
                    positive = true;
                }

                return Boolean.valueOf(positive);
        }
    }
}
