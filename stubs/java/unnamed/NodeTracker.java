package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for a tracker of node bounds: the callback, pending bounds, and the entries by key. */
public class NodeTracker {
    public boolean disposed;
    public Object pendingStart;
    public Object pendingEnd;
    public Function1 callback;
    public final java.util.List<TrackedNode> tracked = new java.util.ArrayList<>();
    public SemanticsMap entries;
    public KeyIndex keyIndex;

    public void reset() {
        tracked.clear();
    }

    public void track(TrackedNode node, long bounds, long offset) {
        tracked.add(node);
    }

    public void release(DisposableHandle entry) {
    }
}
