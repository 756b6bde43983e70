/*
 * Draws a server row's status dot by building a new ConnectionStatusContent for the server and
 * colours on every call, then handing it the composer and changed value unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** A server row's status dot. */
public final class ServerIconContent implements Function2 {
    private final Contact server;
    private final StatusColors colors;

    public ServerIconContent(Contact server, StatusColors colors, int kind) {
        this.server = server;
        this.colors = colors;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return new ConnectionStatusContent(server, colors, (byte) 0).invoke(composer, changed);
    }
}
