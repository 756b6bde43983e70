package unnamed;

/** Stand-in for Compose UI's invalidateMeasurement: the node's view lays out again. */
public final class TransformUtils {
    public static void invalidateMeasurement(ModifierNode node) {
        // The owner's whole view lays out again, not just this node as in Compose UI.
        if (node.owner != null) node.owner.getView().requestLayout();
    }
}
