package unnamed;

import kotlin.jvm.functions.Function0;

/** The link field's initial saved state: the link the screen was opened with. */
public final class StringCapture implements Function0 {
    private final String initial;

    public StringCapture(String initial, byte kind) {
        this.initial = initial;
    }

    @Override
    public Object invoke() {
        return StateFactory.mutableStateOf(initial == null ? "" : initial);
    }
}
