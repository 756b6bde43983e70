package unnamed;

/** Stand-in for Compose's PathNode.MoveTo: a move to. */
public final class MoveTo extends PathNode {
    public MoveTo(float x, float y) {
        super(x, y);
    }
}
