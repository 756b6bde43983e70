package unnamed;

/** Stand-in for a lookup from an attached node: the view of its layout node. */
public final class NodeLookup {
    public static Object resolve(AttachableNode node) {
        return node.owner != null ? node.owner.getView() : null;
    }
}
