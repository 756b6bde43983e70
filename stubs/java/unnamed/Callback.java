package unnamed;

/** Stand-in for foundation's LazyLayoutItemReusePolicy(factory). */
public final class Callback {
    final ConfirmDispatcher factory;

    public Callback(ConfirmDispatcher factory) {
        this.factory = factory;
    }
}
