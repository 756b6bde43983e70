package unnamed;

/** Stand-in for Compose's PathNode.RelativeSmoothCubicTo: a relative smooth cubic to. */
public final class RelativeSmoothCubicTo extends PathNode {
    public RelativeSmoothCubicTo(float dx1, float dy1, float dx2, float dy2) {
        super(dx1, dy1, dx2, dy2);
    }
}
