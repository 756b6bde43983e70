package unnamed;

/** Stand-in for Compose's ProvidableCompositionLocal made with a default (kind 1). */
public final class LocalValue extends CompositionLocal {
    public final byte kind;

    public LocalValue(Factory defaultFactory, byte kind) {
        super(defaultFactory);
        this.kind = kind;
    }
}
