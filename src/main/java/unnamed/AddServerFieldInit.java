/*
 * Supplies a fresh state for one saved field, choosing its initial value by kind alone.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** The initial saved state of the "Add a server" fields: scanning off (26), empty texts (27, 28, 29). */
public final class AddServerFieldInit implements Function0 {
    private final byte kind;

    public AddServerFieldInit(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Every kind other than 26 gets an empty string, not only the kinds listed.
        return StateFactory.mutableStateOf(kind == 26 ? Boolean.FALSE : "");
    }
}
