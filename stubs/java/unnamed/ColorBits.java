package unnamed;

/** Stand-in for Compose's Color components: an sRGB colour is 8-bit ARGB in the high word; others are half floats with a 10-bit alpha and the space id. */
public final class ColorBits {
    static boolean srgb(long color) {
        return (color & 0x3fL) == 0L;
    }

    static float half(long color, int shift) {
        return android.util.Half.toFloat((short) ((color >>> shift) & 0xffff));
    }

    public static float red(long color) {
        return srgb(color) ? ((color >>> 48) & 0xff) / 255f : half(color, 48);
    }

    public static float green(long color) {
        return srgb(color) ? ((color >>> 40) & 0xff) / 255f : half(color, 32);
    }

    public static float blue(long color) {
        return srgb(color) ? ((color >>> 32) & 0xff) / 255f : half(color, 16);
    }

    public static float alpha(long color) {
        return srgb(color) ? ((color >>> 56) & 0xff) / 255f : ((color >>> 6) & 0x3ff) / 1023f;
    }

    static int unit(float value, float scale) {
        return (int) (Math.max(0f, Math.min(value, 1f)) * scale + 0.5f);
    }

    /** Color(red, green, blue, alpha, space). */
    public static long pack(float red, float green, float blue, float alpha, ColorSpaceBase space) {
        // Out-of-range sRGB components are clamped to 0..1 here, whereas Compose's Color throws
        // IllegalArgumentException.
        if (space.id == ColorSpaceIds.defaultId) {
            long argb = (unit(alpha, 255f) << 24) | (unit(red, 255f) << 16) | (unit(green, 255f) << 8) | unit(blue, 255f);
            return (argb & 0xffffffffL) << 32;
        }
        return ((android.util.Half.toHalf(red) & 0xffffL) << 48) | ((android.util.Half.toHalf(green) & 0xffffL) << 32)
                | ((android.util.Half.toHalf(blue) & 0xffffL) << 16) | ((unit(alpha, 1023f) & 0x3ffL) << 6) | (space.id & 0x3fL);
    }
}
