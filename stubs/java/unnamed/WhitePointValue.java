package unnamed;

/** Stand-in for Compose's WhitePoint (chromaticity x, y) and the D50 and D65 illuminants. */
public final class WhitePointValue {
    public static final WhitePointValue D50 = new WhitePointValue(0.34567f, 0.3585f);
    public static final WhitePointValue D65 = new WhitePointValue(0.31271f, 0.32902f);
    public final float x;
    public final float y;

    public WhitePointValue(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float[] toXyz() {
        return new float[]{x / y, 1f, (1f - x - y) / y};
    }
}
