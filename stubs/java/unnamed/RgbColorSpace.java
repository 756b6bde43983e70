package unnamed;

/** Stand-in for Compose's Rgb colour space with sRGB's transfer function: primaries, white point and the matrix to XYZ. */
public final class RgbColorSpace extends ColorSpaceBase {
    public final WhitePointValue whitePoint;
    public final float[] transform;
    public final float[] inverseTransform;

    public RgbColorSpace(String name, float[] primaries, WhitePointValue whitePoint, int id) {
        this(name, whitePoint, toXyzMatrix(primaries, whitePoint), id);
    }

    private RgbColorSpace(String name, WhitePointValue whitePoint, float[] transform, int id) {
        super(name, 12884901888L, id);
        this.whitePoint = whitePoint;
        this.transform = transform;
        this.inverseTransform = inverse3x3(transform);
    }

    /** The same space seen under another white point (Bradford). */
    public RgbColorSpace adapt(WhitePointValue white) {
        if (white.x == whitePoint.x && white.y == whitePoint.y) return this;
        float[] adaptation = chromaticAdaptation(ChromaticAdaptation.BRADFORD.values, whitePoint.toXyz(), white.toXyz());
        return new RgbColorSpace(name, white, mul3x3(adaptation, transform), id);
    }

    /**
     * Results are not clamped here, while Compose's Rgb clamps its transfer functions' output to
     * the space's range of 0 to 1.
     */
    static double eotf(double x) {
        return x >= 0.04045 ? Math.pow((x + 0.055) / 1.055, 2.4) : x / 12.92;
    }

    static double oetf(double x) {
        return x >= 0.0031308 ? 1.055 * Math.pow(x, 1 / 2.4) - 0.055 : x * 12.92;
    }

    @Override
    public float[] toXyz(float[] v) {
        for (int i = 0; i < 3; i++) v[i] = (float) eotf(v[i]);
        return mul3x3Float3(transform, v);
    }

    @Override
    public float[] fromXyz(float[] v) {
        mul3x3Float3(inverseTransform, v);
        for (int i = 0; i < 3; i++) v[i] = (float) oetf(v[i]);
        return v;
    }

    static float[] toXyzMatrix(float[] p, WhitePointValue white) {
        float rx = p[0], ry = p[1], gx = p[2], gy = p[3], bx = p[4], by = p[5];
        float oneR = (1 - rx) / ry, oneG = (1 - gx) / gy, oneB = (1 - bx) / by, oneW = (1 - white.x) / white.y;
        float r = rx / ry, g = gx / gy, b = bx / by, w = white.x / white.y;
        float bY = ((oneW - oneR) * (g - r) - (w - r) * (oneG - oneR)) / ((oneB - oneR) * (g - r) - (b - r) * (oneG - oneR));
        float gY = (w - r - bY * (b - r)) / (g - r);
        float rY = 1 - gY - bY;
        return new float[]{rY / ry * rx, rY, rY / ry * (1 - rx - ry), gY / gy * gx, gY, gY / gy * (1 - gx - gy),
                bY / by * bx, bY, bY / by * (1 - bx - by)};
    }
}
