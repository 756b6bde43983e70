package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Leaves a screen whose channel or server is gone. */
public final class ProviderFactory implements Function2 {
    private final Function0 onMissing;

    public ProviderFactory(Function0 onMissing, Continuation unused, int kind) {
        this.onMissing = onMissing;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        onMissing.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
