package unnamed;

/** Stand-in for Compose UI's Modifier.Node: a node of a modifier chain, with its kinds and its child. */
public class ModifierNode {
    public int kindSet;
    public int aggregateChildKindSet;
    public ModifierNode child;
    public Coordinates coordinator;
    public LayoutNode owner;

    public ModifierNode getNode() {
        return this;
    }

    public boolean isAttached() {
        return coordinator != null && coordinator.isAttached();
    }
}
