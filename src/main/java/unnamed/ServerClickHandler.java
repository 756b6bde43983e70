/*
 * Fetches a server's link or a new device invite on a job, then puts the result into a state that
 * the server's dialog shows.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Shows the server's link (0) or a new device invite (1) in its dialog. */
public final class ServerClickHandler implements Function0 {
    private final ActionHandler runner;
    private final Contact server;
    private final MutableState shown;
    private final byte kind;

    public ServerClickHandler(ActionHandler runner, Contact server, MutableState shown, byte kind) {
        this.runner = runner;
        this.server = server;
        this.shown = shown;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        runner.launch(result -> {
            shown.setValue(result);
            return kotlin.Unit.INSTANCE;
        }, Jobs.onServer(server.id, s -> kind == 0 ? s.serverLink() : s.inviteToServer()));
        return kotlin.Unit.INSTANCE;
    }
}
