package unnamed;

/** Stand-in for Compose's PathNode.RelativeLineTo: a relative line to. */
public final class RelativeLineTo extends PathNode {
    public RelativeLineTo(float dx, float dy) {
        super(dx, dy);
    }
}
