/*
 * Restart callback that redraws a server's header row: invoking it calls DeadDropUiKt.ServerRow
 * with the captured server and the captured changed value with bit 0 set.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Recomposes a server's header on the Channels tab. */
public final class ServerRowRestart implements Function2 {
    private final Contact server;
    private final int changed;

    public ServerRowRestart(Contact server, int changed, int kind) {
        this.server = server;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        DeadDropUiKt.ServerRow(server, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
