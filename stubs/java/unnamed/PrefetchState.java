package unnamed;

/** Stand-in for foundation's LazyLayoutPrefetchState; the lazy list here lays out all items, so nothing is prefetched. */
public final class PrefetchState {
}
