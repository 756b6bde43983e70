/*
 * Builds the two kinds of function the action runner takes: a job running one session call on a
 * server's slot through ServerRegistry.runOnIo, and a completion that ignores the result and runs
 * a Runnable.
 */
package unnamed;

import com.evrilix.engine.Session;
import kotlin.jvm.functions.Function1;

/** The screens' jobs for the action runner: a call on a server's session through ServerRegistry.runOnIo (which publishes). */
final class Jobs {
    private Jobs() {
    }

    interface SessionCall {
        Object call(Session session) throws Exception;
    }

    static Function1 onServer(int slot, SessionCall call) {
        return cont -> ServerRegistry.runOnIo(slot, (Continuation) cont, session -> {
            try {
                Object result = call.call((Session) session);
                // A call with nothing to return gives null, which becomes Unit so the job always
                // yields a value.
                return result == null ? kotlin.Unit.INSTANCE : result;
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                // Checked exceptions are wrapped in IllegalStateException with the same message
                // and cause; runtime ones pass through unchanged.
                throw new IllegalStateException(e.getMessage(), e);
            }
        });
    }

    static Function1 done(Runnable then) {
        return result -> {
            then.run();
            return kotlin.Unit.INSTANCE;
        };
    }
}
