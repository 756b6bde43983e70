package unnamed;

/** Stand-in for Compose's PathNode.CubicTo: a cubic to. */
public final class CubicTo extends PathNode {
    public CubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        super(x1, y1, x2, y2, x3, y3);
    }
}
