package unnamed;

/** Holder of helpers the files reach under this name; toDisplayString is Kotlin's toString of any value. */
public final class NodeChainUtils {
    public static String toDisplayString(Object value) {
        return String.valueOf(value);
    }
}
