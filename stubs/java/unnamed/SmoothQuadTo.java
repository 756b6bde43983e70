package unnamed;

/** Stand-in for Compose's PathNode.SmoothQuadTo: a smooth quad to. */
public final class SmoothQuadTo extends PathNode {
    public SmoothQuadTo(float x, float y) {
        super(x, y);
    }
}
