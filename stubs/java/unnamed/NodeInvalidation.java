package unnamed;

/** Stand-in for Compose UI's invalidateLayer: the node's view draws again. */
public final class NodeInvalidation {
    public static void invalidateLayer(ModifierNode node) {
        // Redraws the whole view, not just the node's layer.
        if (node.owner != null) node.owner.getView().invalidate();
    }
}
