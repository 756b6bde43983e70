package unnamed;

/** Stand-in for Compose's Constraints, packed here as four 16-bit fields: min width, max width, min height, max height. */
public final class ConstraintsUtils {
    private ConstraintsUtils() {
    }

    public static int minWidth(long constraints) {
        return (int) (constraints & 0xffff);
    }

    public static int maxWidth(long constraints) {
        return (int) (constraints >>> 16 & 0xffff);
    }

    public static int minHeight(long constraints) {
        return (int) (constraints >>> 32 & 0xffff);
    }

    public static int maxHeight(long constraints) {
        return (int) (constraints >>> 48 & 0xffff);
    }
}
