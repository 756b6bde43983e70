package unnamed;

/** Stand-in for Compose UI's LayoutNodeSubcompositionsState: the root, the current and lookahead indexes, the slots, the precomposed ones. */
public final class SubcompositionsState {
    public final NodeState root;
    public int currentIndex;
    public int lookaheadIndex;
    public final SemanticsMap slotStates = new SemanticsMap();
    public final ObjectVector slotIds = new ObjectVector();
    public final SemanticsMap precomposedMap = new SemanticsMap();
    public final java.util.Set<Object> activeIds = new java.util.HashSet<>();

    public SubcompositionsState(NodeState root) {
        this.root = root;
    }

    /** The slots from startIndex on are no longer used. */
    public void disposeFrom(int startIndex) {
        // Only the ids are dropped here, unlike Compose UI, which also disposes or reuses the
        // compositions and nodes of these slots.
        for (int i = startIndex; i < slotIds.size; i++) {
            activeIds.remove(slotIds.items[i]);
            slotIds.items[i] = null;
        }
        slotIds.size = Math.min(slotIds.size, startIndex);
    }
}
