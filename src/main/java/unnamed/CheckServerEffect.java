/*
 * A launched effect that asks the endpoint's server for its fingerprint in the background and
 * stores either the answer or a failure flag.
 */
package unnamed;

import com.evrilix.engine.Deaddrop_ffiKt;
import kotlin.jvm.functions.Function2;

/** Asks the server at the endpoint for its fingerprint; failed when nothing answers. */
public final class CheckServerEffect implements Function2 {
    private final MutableState failed, fingerprint;
    private final Endpoint endpoint;

    public CheckServerEffect(MutableState failed, MutableState fingerprint, Endpoint endpoint, Continuation unused, byte kind) {
        this.failed = failed;
        this.fingerprint = fingerprint;
        this.endpoint = endpoint;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Both states are reset first, so a rerun shows neither an old fingerprint nor an old
        // failure while it waits.
        failed.setValue(Boolean.FALSE);
        fingerprint.setValue(null);
        ActionHandler.background(() -> Deaddrop_ffiKt.askFingerprint(endpoint.host, (short) endpoint.port), result -> {
            // A Failure result sets failed and leaves the fingerprint null. Any other result is
            // stored as the fingerprint.
            if (result instanceof Failure) failed.setValue(Boolean.TRUE);
            else fingerprint.setValue(result);
            return kotlin.Unit.INSTANCE;
        });
        return kotlin.Unit.INSTANCE;
    }
}
