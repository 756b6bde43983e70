package unnamed;

/** Stand-in for Compose UI's interop view holder: its node, or where to get one. */
public final class NodeAttacher {
    public InteropNode node;
    public NodeSource nodeSource;
}
