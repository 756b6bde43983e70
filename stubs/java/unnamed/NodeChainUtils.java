package unnamed;

/** Holder of a node helper the files reach under this name. */
public final class NodeChainUtils {
    /** The owner of the node's layout node. */
    public static Object findRoot(ModifierNode node) {
        return NodeSupport.requireOwner(node);
    }
}
