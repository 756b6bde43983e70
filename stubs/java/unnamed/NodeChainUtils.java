package unnamed;

/** Holder of Kotlin helpers the files reach under this name: toString of any value, a throwable's stack trace text. */
public final class NodeChainUtils {
    public static String toDisplayString(Object value) {
        return String.valueOf(value);
    }

    public static String errorMessage(Throwable t) {
        return kotlin.ExceptionsKt.stackTraceToString(t);
    }

    public static String describeThrowable(Throwable t) {
        return kotlin.ExceptionsKt.stackTraceToString(t);
    }

    /** The owner of the node's layout node. */
    public static Object findRoot(ModifierNode node) {
        return NodeSupport.requireOwner(node);
    }
}
