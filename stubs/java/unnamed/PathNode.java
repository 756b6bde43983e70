package unnamed;

/** Stand-in for Compose's PathNode: a command of SVG path data and its numbers. */
public abstract class PathNode {
    public final float[] args;

    protected PathNode(float... args) {
        this.args = args;
    }
}
