/*
 * Records the tapped server as the choice for a new channel: invoke() writes the server's id into
 * the shared ResultHolder, and the caller reads it from there afterwards.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Chooses the server of a new channel. */
public final class SelectServerAction implements Function0 {
    private final Contact server;
    private final ResultHolder choice;

    public SelectServerAction(Contact server, ResultHolder choice, byte kind) {
        this.server = server;
        this.choice = choice;
    }

    @Override
    public Object invoke() {
        choice.setIntValue(server.id);
        return kotlin.Unit.INSTANCE;
    }
}
