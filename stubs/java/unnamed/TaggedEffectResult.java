package unnamed;

/** Stand-in for a DisposableEffectResult with nothing to undo. */
public final class TaggedEffectResult implements EffectResult {
    public final byte kind;

    public TaggedEffectResult(byte kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
    }
}
