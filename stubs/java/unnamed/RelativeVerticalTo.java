package unnamed;

/** Stand-in for Compose's PathNode.RelativeVerticalTo: a relative vertical to. */
public final class RelativeVerticalTo extends PathNode {
    public RelativeVerticalTo(float dy) {
        super(dy);
    }
}
