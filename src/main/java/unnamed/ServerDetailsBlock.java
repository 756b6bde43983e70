/*
 * Restart callback for the server details composable: invoked with a composer, it calls
 * ServerDialogs.serverDetails again with the captured server, dismiss callback and navigate
 * callback.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes a server's details. */
public final class ServerDetailsBlock implements Function2 {
    private final Contact server;
    private final Function0 onDismiss;
    private final Function1 navigate;
    private final int changed;

    public ServerDetailsBlock(Contact server, Function0 onDismiss, Function1 navigate, int changed, byte kind) {
        this.server = server;
        this.onDismiss = onDismiss;
        this.navigate = navigate;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        // The captured changed value is passed on with bit 0 set, and the second argument of
        // invoke is ignored.
        ServerDialogs.serverDetails(server, onDismiss, navigate, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
