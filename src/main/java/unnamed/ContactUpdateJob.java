/*
 * A runnable job that applies three way-in settings to one server, through Jobs.onServer on the
 * server's slot.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Sets the server's ways in (open, tokens, approval). */
public final class ContactUpdateJob implements Function1 {
    private final Function1 job;

    public ContactUpdateJob(Contact server, boolean open, boolean tokens, boolean approval, Continuation unused) {
        // The job is built once in the constructor. Each invoke runs it with the given
        // continuation and returns what it returns.
        this.job = Jobs.onServer(server.id, s -> {
            s.setWaysIn(open, tokens, approval);
            return null;
        });
    }

    @Override
    public Object invoke(Object continuation) {
        return job.invoke(continuation);
    }
}
