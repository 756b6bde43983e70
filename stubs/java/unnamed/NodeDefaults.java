package unnamed;

/** Stand-in for the lookup's value for a node that is not attached: nothing. */
public final class NodeDefaults {
    public static final Object fallback = null;
}
