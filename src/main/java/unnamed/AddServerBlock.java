/*
 * Holds the add-server dialog's arguments so the composer can call the dialog again on
 * recomposition.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes "Add a server". */
public final class AddServerBlock implements Function2 {
    private final String initialInput;
    private final Function0 onDismiss;
    private final Function1 onAdd, onScanned;
    private final int changed;

    public AddServerBlock(String initialInput, Function0 onDismiss, Function1 onAdd, Function1 onScanned, int changed, byte kind) {
        this.initialInput = initialInput;
        this.onDismiss = onDismiss;
        this.onAdd = onAdd;
        this.onScanned = onScanned;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        // changed | 1 sets the lowest bit of the change flags before passing them on, so 4 becomes
        // 5.
        ServerDialogs.addServer(initialInput, onDismiss, onAdd, onScanned, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
