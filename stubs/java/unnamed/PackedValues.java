package unnamed;

/** Stand-in for Kotlin's ULong equality on packed values (Color and the like). */
public final class PackedValues {
    private PackedValues() {
    }

    public static boolean equalsValue(long a, long b) {
        return a == b;
    }
}
