/*
 * Opens one server's devices by pushing a DEVICES route whose key is the server's id as a decimal
 * string, e.g. id 3 gives "3", which MainContent parses back with Integer.valueOf.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Opens the server's devices. */
public final class DevicesClickHandler implements Function0 {
    private final Function1 navigate;
    private final Contact server;

    public DevicesClickHandler(Function1 navigate, Contact server, byte kind) {
        this.navigate = navigate;
        this.server = server;
    }

    @Override
    public Object invoke() {
        navigate.invoke(new Route(Route.DEVICES, String.valueOf(server.id), null));
        return kotlin.Unit.INSTANCE;
    }
}
