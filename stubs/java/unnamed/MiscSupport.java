package unnamed;

/** Stand-in for Kotlin's Float.roundToInt. */
public final class MiscSupport {
    private MiscSupport() {
    }

    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
