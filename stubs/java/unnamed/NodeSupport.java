package unnamed;

/**
 * Stand-in for Compose's RectangleShape, Modifier.clip(shape), the modifier-node tree walk helpers (addLayoutNodeChildren,
 * pop, requireOwner) and Kotlin's addSuppressed.
 */
public final class NodeSupport {
    private NodeSupport() {
    }

    public static final Shape rectangle = new Shape(0f);

    public static Modifier clip(Modifier modifier, Shape shape) {
        return modifier.then(new Modifier.Background(null, shape));
    }

    /** Pushes the first nodes of the children's chains, the same as the node's own child when it has one. */
    public static void addChildren(NodeVector stack, ModifierNode node) {
        if (node.child != null) stack.add(node.child);
    }

    public static ModifierNode pop(NodeVector stack) {
        return stack == null || stack.isEmpty() ? null : stack.remove(stack.size() - 1);
    }

    /** The owner of the node's layout node: its host. */
    public static Object requireOwner(ModifierNode node) {
        if (node.owner == null) throw new IllegalStateException("This node does not have an owner.");
        // Each call gives a new AndroidOwner, not the one owner Compose returns for every node.
        return new AndroidOwner();
    }

    public static void addSuppressed(Throwable error, Throwable suppressed) {
        if (error != suppressed) error.addSuppressed(suppressed);
    }
}
