package unnamed;

/** Holder of Kotlin helpers the files reach under this name: toString of any value. */
public final class NodeChainUtils {
    public static String toDisplayString(Object value) {
        return String.valueOf(value);
    }

    /** The owner of the node's layout node. */
    public static Object findRoot(ModifierNode node) {
        return NodeSupport.requireOwner(node);
    }
}
