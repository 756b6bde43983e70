package unnamed;

/** Stand-in for Compose's PathNode.Close. */
public final class Close extends PathNode {
    public static final Close INSTANCE = new Close();
}
