package unnamed;

/** Stand-in for Compose's Constraints(minWidth, maxWidth, minHeight, maxHeight) and constrain, in ConstraintsUtils' packing. */
public final class ConstraintsFactory {
    static long field(int value, int shift) {
        // Values are clamped to 0..65535 with no error, so Int.MAX_VALUE becomes 65535, while
        // Compose's Constraints rejects negative values and keeps Infinity apart.
        return (long) Math.max(0, Math.min(value, 0xffff)) << shift;
    }

    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return field(minWidth, 0) | field(maxWidth, 16) | field(minHeight, 32) | field(maxHeight, 48);
    }

    static int coerce(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }

    /** The other constraints brought within these. */
    public static long constrain(long c, long other) {
        int minW = ConstraintsUtils.minWidth(c), maxW = ConstraintsUtils.maxWidth(c);
        int minH = ConstraintsUtils.minHeight(c), maxH = ConstraintsUtils.maxHeight(c);
        return create(coerce(ConstraintsUtils.minWidth(other), minW, maxW), coerce(ConstraintsUtils.maxWidth(other), minW, maxW),
                coerce(ConstraintsUtils.minHeight(other), minH, maxH), coerce(ConstraintsUtils.maxHeight(other), minH, maxH));
    }
}
