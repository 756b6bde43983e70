package unnamed;

/** Stand-in for Compose's ColorSpace: its name, model and id, conversion to and from CIE XYZ, and the 3x3 (column-major) matrix helpers. */
public abstract class ColorSpaceBase {
    public final String name;
    public final long model;
    public final int id;

    /**
     * Compose rejects an empty name or an id outside -1..63; this stub checks neither.
     */
    protected ColorSpaceBase(String name, long model, int id) {
        this.name = name;
        this.model = model;
        this.id = id;
    }

    public abstract float[] toXyz(float[] v);

    public abstract float[] fromXyz(float[] v);

    public long toXy(float v0, float v1, float v2) {
        float[] xyz = toXyz(new float[]{v0, v1, v2});
        return Bounds.pack(xyz[0], xyz[1]);
    }

    public float toZ(float v0, float v1, float v2) {
        return toXyz(new float[]{v0, v1, v2})[2];
    }

    public long fromXyz(float x, float y, float z, float alpha, ColorSpaceBase target) {
        float[] v = fromXyz(new float[]{x, y, z});
        return ColorBits.pack(v[0], v[1], v[2], alpha, target);
    }

    /**
     * Compose also prints the model, as "name (id=…, model=…)"; this stub gives only the name and
     * id.
     */
    @Override
    public String toString() {
        return name + " (id=" + id + ")";
    }

    static float[] mul3x3(float[] a, float[] b) {
        float[] m = new float[9];
        for (int c = 0; c < 3; c++) {
            for (int r = 0; r < 3; r++) {
                m[c * 3 + r] = a[r] * b[c * 3] + a[3 + r] * b[c * 3 + 1] + a[6 + r] * b[c * 3 + 2];
            }
        }
        return m;
    }

    static float[] mul3x3Float3(float[] m, float[] v) {
        float v0 = v[0], v1 = v[1], v2 = v[2];
        v[0] = m[0] * v0 + m[3] * v1 + m[6] * v2;
        v[1] = m[1] * v0 + m[4] * v1 + m[7] * v2;
        v[2] = m[2] * v0 + m[5] * v1 + m[8] * v2;
        return v;
    }

    static float[] inverse3x3(float[] m) {
        float a = m[0], b = m[3], c = m[6], d = m[1], e = m[4], f = m[7], g = m[2], h = m[5], i = m[8];
        float xa = e * i - f * h, xb = f * g - d * i, xc = d * h - e * g;
        float det = a * xa + b * xb + c * xc;
        return new float[]{xa / det, xb / det, xc / det, (c * h - b * i) / det, (a * i - c * g) / det,
                (b * g - a * h) / det, (b * f - c * e) / det, (c * d - a * f) / det, (a * e - b * d) / det};
    }

    /** The Bradford adaptation matrix from one white point (XYZ) to another. */
    static float[] chromaticAdaptation(float[] matrix, float[] srcWhite, float[] dstWhite) {
        float[] src = mul3x3Float3(matrix, srcWhite.clone());
        float[] dst = mul3x3Float3(matrix, dstWhite.clone());
        float[] diag = {dst[0] / src[0], 0f, 0f, 0f, dst[1] / src[1], 0f, 0f, 0f, dst[2] / src[2]};
        return mul3x3(inverse3x3(matrix), mul3x3(diag, matrix));
    }
}
