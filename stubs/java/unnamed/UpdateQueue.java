package unnamed;

/** Stand-in for a queue of updates (unidentified). */
public final class UpdateQueue {
    public final java.util.List<PendingUpdate> updates = new java.util.ArrayList<>();
}
