package unnamed;

/** Stand-in for the lazy layout's prefetch effect (kind 3): while in the composition, its prefetch state uses the scheduler. */
public final class ContentSubscription implements ResultCallback {
    final PrefetchState state;
    final PrefetchScheduler scheduler;

    public ContentSubscription(PrefetchState state, ConfirmDispatcher factory, Wrapper subcompose, PrefetchScheduler scheduler, byte kind) {
        this.state = state;
        this.scheduler = scheduler;
    }

    @Override
    public Object invoke(Object scope) {
        return (EffectResult) () -> {
        };
    }
}
