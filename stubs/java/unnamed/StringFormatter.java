package unnamed;

/** Stands in for compiler-made outlines: string concatenation (value then suffix) and data-class hash mixing. */
public final class StringFormatter {
    private StringFormatter() {
    }

    public static String format(Object value, String suffix) {
        return value + suffix;
    }

    public static int mixHash(float value, int result, int multiplier) {
        return (result + Float.hashCode(value)) * multiplier;
    }
}
