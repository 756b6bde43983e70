package unnamed;

/** Stand-in for Compose's PathNode.RelativeMoveTo: a relative move to. */
public final class RelativeMoveTo extends PathNode {
    public RelativeMoveTo(float dx, float dy) {
        super(dx, dy);
    }
}
