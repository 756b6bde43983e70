package unnamed;

/** Stand-in for a pending bring-into-view request. */
public final class PendingEntry {
}
