package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for a modifier node whose bounds a tracker follows: its tracker, source and key. */
public class TrackedNode {
    public final NodeTracker tracker;
    public final Source source;
    public EntryKey key;
    public boolean attached;

    public TrackedNode(NodeTracker tracker, Source source) {
        this.tracker = tracker;
        this.source = source;
    }

    public boolean isAttached() {
        return attached;
    }

    public interface Source {
        Function1 getCallback();

        Object getPending();
    }
}
