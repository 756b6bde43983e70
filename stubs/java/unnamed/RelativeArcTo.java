package unnamed;

/** Stand-in for Compose's PathNode.RelativeArcTo: a relative arc (radii, rotation, flags as 1 or 0, end point). */
public final class RelativeArcTo extends PathNode {
    public RelativeArcTo(float horizontalRadius, float verticalRadius, float theta, boolean largeArc, boolean sweep, float x, float y) {
        super(horizontalRadius, verticalRadius, theta, largeArc ? 1f : 0f, sweep ? 1f : 0f, x, y);
    }
}
