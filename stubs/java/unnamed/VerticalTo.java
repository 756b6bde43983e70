package unnamed;

/** Stand-in for Compose's PathNode.VerticalTo: a vertical to. */
public final class VerticalTo extends PathNode {
    public VerticalTo(float y) {
        super(y);
    }
}
