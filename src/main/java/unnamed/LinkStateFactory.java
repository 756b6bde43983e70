/*
 * Builds a field's starting state: kinds 20 and 22 start as false whatever initial is; any other
 * kind starts with initial, or with empty text when initial is null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** The initial saved state of a screen's field: the link (kinds 0, 1), a flag (kinds 20, 22) or empty text. */
public final class LinkStateFactory implements Function0 {
    private final String initial;
    private final byte kind;

    public LinkStateFactory(String initial, byte kind) {
        this.initial = initial;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return StateFactory.mutableStateOf(kind == 20 || kind == 22 ? Boolean.FALSE : initial == null ? "" : initial);
    }
}
