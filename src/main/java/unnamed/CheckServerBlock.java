/*
 * A restart callback that redraws the "Check this server" dialog through
 * ServerDialogs.checkServer, using the arguments it captured.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes "Check this server". */
public final class CheckServerBlock implements Function2 {
    private final Endpoint endpoint;
    private final Function0 onDismiss, onConfirm;
    private final int changed;

    public CheckServerBlock(Endpoint endpoint, Function0 onDismiss, Function0 onConfirm, int changed, byte kind) {
        this.endpoint = endpoint;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        // Sets bit 0 of the stored changed flags; the second argument is ignored.
        ServerDialogs.checkServer(endpoint, onDismiss, onConfirm, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
