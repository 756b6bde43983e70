/*
 * Loads either the server's devices or its ways in, off the main thread, and stores the result in
 * a state unless it is a Failure.
 */
package unnamed;

import com.evrilix.engine.Session;
import kotlin.jvm.functions.Function2;

/** Loads a server's devices (0) or its ways in (1), for the operator. */
public final class ServerLoadEffect implements Function2 {
    private final Contact server;
    private final MutableState value;
    private final byte kind;

    public ServerLoadEffect(Contact server, MutableState value, Continuation unused, byte kind) {
        this.server = server;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // invoke returns at once; the work is handed to ActionHandler.background, and its callback
        // writes the state later.
        ActionHandler.background(() -> {
            Session session = ServerRegistry.getServer(server.id).session;
            // When the work runs, the server is looked up again by id. kind 0 loads devices(), and
            // any other value loads waysIn().
            return kind == 0 ? session.devices() : session.waysIn();
        }, result -> {
            if (!(result instanceof Failure)) value.setValue(result);
            return kotlin.Unit.INSTANCE;
        });
        return kotlin.Unit.INSTANCE;
    }
}
