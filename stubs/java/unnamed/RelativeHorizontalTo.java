package unnamed;

/** Stand-in for Compose's PathNode.RelativeHorizontalTo: a relative horizontal to. */
public final class RelativeHorizontalTo extends PathNode {
    public RelativeHorizontalTo(float dx) {
        super(dx);
    }
}
