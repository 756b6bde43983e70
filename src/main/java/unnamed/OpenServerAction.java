/*
 * When invoked, hands onAction a SERVER route for the given server.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Opens a server's details. */
public final class OpenServerAction implements Function0 {
    private final Function1 onAction;
    private final Contact server;

    public OpenServerAction(Function1 onAction, Contact server, int kind) {
        this.onAction = onAction;
        this.server = server;
    }

    @Override
    public Object invoke() {
        // The key is the server's id as text (for example, id 2 gives "2"), and extra stays null.
        onAction.invoke(new Route(Route.SERVER, String.valueOf(server.id), null));
        return kotlin.Unit.INSTANCE;
    }
}
