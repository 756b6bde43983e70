package unnamed;

/** Stand-in for the disposables of TaggedLambda's effects: kind 1 takes its value out of the store again. */
public final class TaggedDisposable implements EffectResult {
    public final Object first;
    public final Object second;
    public final byte kind;

    public TaggedDisposable(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        if (kind == 1) {
            ((StateStore) first).entries.remove(second);
        }
    }
}
