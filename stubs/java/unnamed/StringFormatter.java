package unnamed;

/** Stands in for a compiler-made outline: data-class hash mixing. */
public final class StringFormatter {
    private StringFormatter() {
    }

    public static int mixHash(float value, int result, int multiplier) {
        return (result + Float.hashCode(value)) * multiplier;
    }
}
