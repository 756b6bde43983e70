package unnamed;

/**
 * Stand-in for Compose's TextStyle(color, fontSize, fontWeight, letterSpacing, ..., defaults mask): a clear bit
 * is a field that the build fixed; the one a text field reads is bit 5, the font family (monospace).
 */
public final class TextStyleSpec {
    final FontFamilies fontFamily;

    /**
     * All arguments but the defaults mask are dropped, unlike Compose, whose TextStyle keeps each
     * field.
     */
    public TextStyleSpec(long color, long fontSize, FontWeights fontWeight, long letterSpacing, int textAlign, long lineHeight, int defaults) {
        fontFamily = (defaults & 32) == 0 ? FontFamilies.monospace : null;
    }
}
