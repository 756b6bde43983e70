package unnamed;

/** Stand-in for Compose's Offset.toString. */
public final class OffsetFormat {
    public static String format(long offset) {
        float x = Bounds.first(offset), y = Bounds.second(offset);
        if (Float.isNaN(x) && Float.isNaN(y)) return "Offset.Unspecified";
        return "Offset(" + String.format(java.util.Locale.ROOT, "%.1f", x) + ", " + String.format(java.util.Locale.ROOT, "%.1f", y) + ")";
    }
}
