package unnamed;

/** Stand-in for foundation's lazy layout prefetch modifier element; with nothing prefetched it adds nothing. */
public final class ScopedHandle implements Modifier {
    final PrefetchState state;

    public ScopedHandle(PrefetchState state) {
        this.state = state;
    }
}
