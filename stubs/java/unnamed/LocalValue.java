package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Compose's ProvidableCompositionLocal made with a default (kind 1). */
public final class LocalValue extends CompositionLocal {
    public final byte kind;

    public LocalValue(Function0 defaultFactory, byte kind) {
        super(defaultFactory);
        this.kind = kind;
    }
}
