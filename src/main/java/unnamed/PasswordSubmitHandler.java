/*
 * Sends a new server password (or null) to the server. When the job finishes, it closes the prompt
 * and bumps a counter that makes the ways in load again.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Sets the server password (null clears it), then closes the prompt and reloads the ways in. */
public final class PasswordSubmitHandler implements Function1 {
    private final ActionHandler runner;
    private final MutableState prompt;
    private final ResultHolder counter;
    private final Contact server;

    public PasswordSubmitHandler(ActionHandler runner, MutableState prompt, ResultHolder counter, Contact server, byte kind) {
        this.runner = runner;
        this.prompt = prompt;
        this.counter = counter;
        this.server = server;
    }

    @Override
    public Object invoke(Object password) {
        // The done step runs after the server job: prompt becomes false and counter rises by one,
        // for example from 2 to 3.
        runner.launch(Jobs.done(() -> {
            prompt.setValue(Boolean.FALSE);
            counter.setIntValue(counter.getIntValue() + 1);
        }), Jobs.onServer(server.id, s -> {
            // The password is passed on as it came, so a null from Remove reaches
            // setServerPassword unchanged.
            s.setServerPassword((String) password);
            return null;
        }));
        return kotlin.Unit.INSTANCE;
    }
}
