package unnamed;

import kotlin.jvm.functions.Function2;

/** Stands in for the Kotlin file's composable singleton lambdas (ComposableSingletons); kind 11 has no content. */
public final class ByteWrapper implements Function2 {
    public final int kind;

    public ByteWrapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Emits no content for every kind, not only 11.
        return kotlin.Unit.INSTANCE;
    }
}
