package unnamed;

/** Stand-in for foundation's fling spline constants. */
public final class FlingConstants {
    private FlingConstants() {
    }

    public static final double inflexion = 0.35;
    public static final double decelerationRate = Math.log(0.78) / Math.log(0.9);
    public static final double decelerationMinusOne = decelerationRate - 1.0;
}
