/*
 * Converts a packed color from one color space to another by way of XYZ. The channels are
 * unpacked, the transform source turns them into x, y and z, each axis may be scaled, and the
 * transform target rebuilds a color in the target space with the original alpha. The second
 * constructor chooses these pieces. Either side whose model matches 12884901888L is replaced by
 * its white-point-adapted form, and computeTransform supplies the scale array, which is null
 * unless intent is 3.
 */
package unnamed;

public class ColorTransform {
    public final ColorSpaceBase target;
    public final ColorSpaceBase transformSource;
    public final ColorSpaceBase transformTarget;
    public final float[] transform;

    public ColorTransform(ColorSpaceBase target, ColorSpaceBase transformSource, ColorSpaceBase transformTarget,
            float[] transform) {
        this.target = target;
        this.transformSource = transformSource;
        this.transformTarget = transformTarget;
        this.transform = transform;
    }

    public long convert(long color) {
        float red = ColorBits.red(color);
        float green = ColorBits.green(color);
        float blue = ColorBits.blue(color);
        float alpha = ColorBits.alpha(color);
        ColorSpaceBase source = this.transformSource;
        // toXy returns two floats in one long: x's bits in the high 32 bits and y's in the low 32.
        // They are unpacked below with intBitsToFloat, and z needs its own call.
        long xy = source.toXy(red, green, blue);
        float x = Float.intBitsToFloat((int) (xy >> 32));
        float y = Float.intBitsToFloat((int) (xy & 0xFFFFFFFFL));
        float z = source.toZ(red, green, blue);
        float[] scale = this.transform;
        // A null transform means no scaling, so x, y and z reach fromXyz unchanged.
        if (scale != null) {
            x *= scale[0];
            y *= scale[1];
            z *= scale[2];
        }
        // Alpha is never transformed; it goes straight to fromXyz along with the final target
        // space.
        return this.transformTarget.fromXyz(x, y, z, alpha, this.target);
    }

    public ColorTransform(ColorSpaceBase source, ColorSpaceBase destination, int intent) {
        this(destination,
                ComposableUtils.sameModel(source.model, 12884901888L) ? RememberUtils.adaptWhitePoint(source) : source,
                ComposableUtils.sameModel(destination.model, 12884901888L) ? RememberUtils.adaptWhitePoint(destination)
                        : destination,
                computeTransform(source, destination, intent));
    }

    // With intent 3 and exactly one side in the 12884901888L model, scales by that side's white point.
    private static float[] computeTransform(ColorSpaceBase source, ColorSpaceBase destination, int intent) {
        float[] targetScale = ComposableUtils.unitScale;
        float[] scale = null;
        if (intent == 3) {
            boolean sourceMatches = ComposableUtils.sameModel(source.model, 12884901888L);
            boolean destinationMatches = ComposableUtils.sameModel(destination.model, 12884901888L);
            if ((!sourceMatches || !destinationMatches) && (sourceMatches || destinationMatches)) {
                // The cast requires the matching side to be an RgbColorSpace; its white point
                // supplies the scale for whichever side matched.
                WhitePointValue whitePoint = ((RgbColorSpace) (!sourceMatches ? destination : source)).whitePoint;
                float[] sourceScale;
                if (sourceMatches) {
                    sourceScale = whitePoint.toXyz();
                } else {
                    sourceScale = targetScale;
                }
                if (destinationMatches) {
                    targetScale = whitePoint.toXyz();
                }
                // Each axis is source scale over target scale. When only the destination matches,
                // the source side is unitScale. For example, if unitScale[2] were 1 and the white
                // point's z were 0.5, the z factor would be 2.
                scale = new float[]{sourceScale[0] / targetScale[0], sourceScale[1] / targetScale[1],
                        sourceScale[2] / targetScale[2]};
            }
        }
        return scale;
    }
}
