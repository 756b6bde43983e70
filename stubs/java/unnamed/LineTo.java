package unnamed;

/** Stand-in for Compose's PathNode.LineTo: a line to. */
public final class LineTo extends PathNode {
    public LineTo(float x, float y) {
        super(x, y);
    }
}
