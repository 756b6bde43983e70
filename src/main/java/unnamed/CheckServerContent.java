/*
 * Draws the Cancel and Connect buttons of the check dialog. Connect reads the fingerprint that
 * CheckServerEffect stored and builds a link from the endpoint's host, port and that fingerprint.
 * The runner then joins through AddServerContent.join and calls onConfirm once the join job is
 * done.
 */
package unnamed;

import com.evrilix.engine.Deaddrop_ffiKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** The "Check this server" bar: Connect joins the server with the fingerprint shown and the way in typed. */
public final class CheckServerContent implements Function3 {
    private final MutableState fingerprint;
    private final Function0 onDismiss, onConfirm;
    private final ActionHandler runner;
    private final Endpoint endpoint;

    public CheckServerContent(MutableState fingerprint, Function0 onDismiss, ActionHandler runner, Function0 onConfirm, Endpoint endpoint) {
        this.fingerprint = fingerprint;
        this.onDismiss = onDismiss;
        this.runner = runner;
        this.onConfirm = onConfirm;
        this.endpoint = endpoint;
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        Modifier weight = LayoutScope.weighted((LayoutScope) rowScope);
        // The fingerprint stays null until the check answers, which keeps Connect disabled.
        String fp = (String) fingerprint.getValue();
        Texts.button("Cancel", weight, false, onDismiss, c, 0);
        // Connect is also disabled while the runner has a job going, so repeated taps cannot start
        // a second join.
        Texts.primaryButton("Connect", weight, fp != null && !runner.isActive(), () -> {
            // authType 0 puts the normalised secret into the link as a token. authType 1 passes
            // the secret to join separately. Any other type sends neither.
            String token = endpoint.authType == 0 ? ServerDialogs.normalizeToken(endpoint.secret) : null;
            runner.launch(Jobs.done(onConfirm::invoke), cont -> AddServerContent.join(
                    Deaddrop_ffiKt.linkFromParts(endpoint.host, (short) endpoint.port, fp, token),
                    endpoint.authType == 1 ? endpoint.secret : null, endpoint.name));
            return kotlin.Unit.INSTANCE;
        }, c, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
