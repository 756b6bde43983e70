package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Stand-in for Compose's CompositionLocal (compositionLocalOf) and CompositionLocalProvider. */
public class CompositionLocal {
    private final Function0 defaultFactory;
    private Object defaultValue = ComposerEmpty.EMPTY;

    public CompositionLocal(Function0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public final ProvidedValue provides(Object value) {
        return new ProvidedValue(this, value);
    }

    final synchronized Object defaultValue() {
        if (defaultValue == ComposerEmpty.EMPTY) defaultValue = defaultFactory.invoke();
        return defaultValue;
    }

    /** CompositionLocalProvider(values) { content }: runs content with the values provided. */
    public static void provide(ProvidedValue[] values, Function2 content, Composer composer, int changed) {
        composer.startProviders(values);
        content.invoke(composer, changed >> 3 & 14);
        composer.endProviders();
    }
}
