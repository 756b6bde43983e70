package unnamed;

/** Stand-in for Compose's PathNode.RelativeSmoothQuadTo: a relative smooth quad to. */
public final class RelativeSmoothQuadTo extends PathNode {
    public RelativeSmoothQuadTo(float dx, float dy) {
        super(dx, dy);
    }
}
