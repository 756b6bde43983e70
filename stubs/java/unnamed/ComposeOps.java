package unnamed;

/** Stand-in for Compose's Color packing: an sRGB colour is its ARGB in the high 32 bits; 0 and 16 are unspecified. */
public final class ComposeOps {
    private ComposeOps() {
    }

    public static long toColor(long argb) {
        return (argb & 0xffffffffL) << 32;
    }

    public static int argb(long color) {
        return (int) (color >>> 32);
    }

    public static boolean specified(long color) {
        return color != 0L && color != 16L;
    }
}
