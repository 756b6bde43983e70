package unnamed;

/** Stands in for kotlinx.coroutines.internal.ConcurrentLinkedListNode: a node of a doubly linked list that unlinks itself once retired. */
public abstract class PointerNode {
    private PointerNode prev;
    private PointerNode next;

    public PointerNode(PointerNode prev) {
        this.prev = prev;
        if (prev != null) {
            synchronized (PointerNode.class) {
                prev.next = this;
            }
        }
    }

    public abstract boolean isRetired();

    /** The next node, or null at the tail. */
    public final PointerNode getChain() {
        synchronized (PointerNode.class) {
            return next;
        }
    }

    /** Unlinks this node (remove()); the tail stays linked. */
    public final void retire() {
        synchronized (PointerNode.class) {
            if (next == null) {
                return;
            }
            // Joins the direct neighbours whether or not they are retired; kotlinx instead skips
            // retired neighbours.
            next.prev = prev;
            if (prev != null) {
                prev.next = next;
            }
        }
    }
}
