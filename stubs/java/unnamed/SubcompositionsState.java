package unnamed;

/** Stand-in for Compose UI's LayoutNodeSubcompositionsState: the root, the current index, the slots. */
public final class SubcompositionsState {
    public final NodeState root;
    public int currentIndex;
    public final SemanticsMap slotStates = new SemanticsMap();

    public SubcompositionsState(NodeState root) {
        this.root = root;
    }
}
