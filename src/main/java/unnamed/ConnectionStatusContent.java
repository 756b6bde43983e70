/*
 * Draws a server's status dot, choosing from three colours by the server's connection state.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** The server's status dot: green when connected, amber while waiting for approval, grey otherwise. */
public final class ConnectionStatusContent implements Function2 {
    private final Contact server;
    private final StatusColors colors;

    public ConnectionStatusContent(Contact server, StatusColors colors, byte kind) {
        this.server = server;
        this.colors = colors;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ConnectionState state = server.connectionState;
        // Reconnecting falls through to the inactive colour; only Connected and AwaitingApproval
        // get their own.
        Texts.statusDot(state == ConnectionState.Connected ? colors.connected : state == ConnectionState.AwaitingApproval ? colors.waiting
                : colors.inactive, (Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
