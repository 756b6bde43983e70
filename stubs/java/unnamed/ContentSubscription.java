package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for the lazy layout's prefetch effect (kind 3): while in the composition, its prefetch state uses the scheduler. */
public final class ContentSubscription implements Function1 {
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
