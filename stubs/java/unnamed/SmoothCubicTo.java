package unnamed;

/** Stand-in for Compose's PathNode.SmoothCubicTo: a smooth cubic to. */
public final class SmoothCubicTo extends PathNode {
    public SmoothCubicTo(float x1, float y1, float x2, float y2) {
        super(x1, y1, x2, y2);
    }
}
