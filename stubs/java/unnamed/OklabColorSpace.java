package unnamed;

/** Stand-in for Compose's Oklab colour space (model Lab, white point D50). */
public final class OklabColorSpace extends ColorSpaceBase {
    static final float[] M1 = mul3x3(new float[]{0.8189330101f, 0.0329845436f, 0.0482003018f, 0.3618667424f, 0.9293118715f,
            0.2643662691f, -0.1288597137f, 0.0361456387f, 0.633851707f},
            chromaticAdaptation(ChromaticAdaptation.BRADFORD.values, WhitePointValue.D50.toXyz(), WhitePointValue.D65.toXyz()));
    static final float[] M2 = {0.2104542553f, 1.9779984951f, 0.0259040371f, 0.793617785f, -2.428592205f, 0.7827717662f,
            -0.0040720468f, 0.4505937099f, -0.808675766f};
    static final float[] INVERSE_M1 = inverse3x3(M1);
    static final float[] INVERSE_M2 = inverse3x3(M2);

    public OklabColorSpace(String name, int id) {
        super(name, 12884901890L, id);
    }

    @Override
    public float[] toXyz(float[] v) {
        v[0] = Math.max(0f, Math.min(v[0], 1f));
        v[1] = Math.max(-0.5f, Math.min(v[1], 0.5f));
        v[2] = Math.max(-0.5f, Math.min(v[2], 0.5f));
        mul3x3Float3(INVERSE_M2, v);
        for (int i = 0; i < 3; i++) v[i] = v[i] * v[i] * v[i];
        return mul3x3Float3(INVERSE_M1, v);
    }

    @Override
    public float[] fromXyz(float[] v) {
        mul3x3Float3(M1, v);
        for (int i = 0; i < 3; i++) v[i] = (float) Math.cbrt(v[i]);
        return mul3x3Float3(M2, v);
    }
}
