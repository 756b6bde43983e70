package unnamed;

/** Stand-in for the measure state of a layout node: its children, lookahead root and pending remeasures. */
public final class NodeState {
    public final VectorView childList = new VectorView();
    public Object lookaheadRoot;
    public final Delegate layoutDelegate = new Delegate();
    public boolean measurePending;

    public static final class Delegate {
        public boolean lookaheadMeasurePending;
    }

    public Object children() {
        return childList;
    }

    public boolean isMeasurePending() {
        return measurePending;
    }

    public static void requestRemeasure(NodeState node, boolean force, int mask) {
        node.measurePending = true;
    }

    public static void requestLookaheadRemeasure(NodeState node, boolean force, int mask) {
        node.layoutDelegate.lookaheadMeasurePending = true;
    }
}
