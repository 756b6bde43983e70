package unnamed;

/** Stand-in for Compose UI's SubcomposeLayoutState(slotReusePolicy). */
public final class Wrapper {
    final Callback reusePolicy;

    public Wrapper(Callback reusePolicy) {
        this.reusePolicy = reusePolicy;
    }
}
