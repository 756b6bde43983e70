package unnamed;

/** Stand-in for a pending bring-into-view request that ends with its coroutine. */
public final class PendingItem {
}
