package unnamed;

/** Stand-in for Compose's PathNode.ArcTo: an arc (radii, rotation, flags as 1 or 0, end point). */
public final class ArcTo extends PathNode {
    public ArcTo(float horizontalRadius, float verticalRadius, float theta, boolean largeArc, boolean sweep, float x, float y) {
        // The flags are stored as 1f or 0f in args, whereas Compose keeps them as booleans.
        super(horizontalRadius, verticalRadius, theta, largeArc ? 1f : 0f, sweep ? 1f : 0f, x, y);
    }
}
