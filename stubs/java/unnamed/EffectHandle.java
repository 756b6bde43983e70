package unnamed;

/** Stand-in for a DisposableEffectResult that runs its action when disposed. */
public final class EffectHandle implements EffectResult {
    public final EffectOwner owner;
    public final Runnable onDispose;

    public EffectHandle(EffectOwner owner, Runnable onDispose) {
        this.owner = owner;
        this.onDispose = onDispose;
    }

    @Override
    public void dispose() {
        onDispose.run();
    }
}
