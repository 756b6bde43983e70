/*
 * Draws the dialog's button row and runs the add. With a parsed link, Add builds the final link
 * and launches join on the action runner, and the resulting slot reaches onAdd. Without one, Next
 * passes the typed fields straight to onAdd without contacting anything. join then registers the
 * new server, saves it and publishes the new state.
 */
package unnamed;

import com.evrilix.engine.Deaddrop_ffiKt;
import com.evrilix.engine.LinkInfo;
import com.evrilix.engine.Session;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The "Add a server" bar: with a readable link, Add joins the server at once; with the fields typed
 * in, Next goes on to check the server's fingerprint. onAdd receives the new server's slot or the
 * Endpoint to check.
 */
public final class AddServerContent implements Function3 {
    private final LinkInfo info;
    private final boolean canAdd;
    private final ActionHandler runner;
    private final Function0 onDismiss;
    private final MutableState link, token, name, host, secret;
    private final Function1 onAdd;
    private final Integer port;
    private final ResultHolder authType;

    public AddServerContent(LinkInfo info, boolean canAdd, ActionHandler runner, Function0 onDismiss, MutableState link, MutableState token,
            MutableState name, Function1 onAdd, MutableState host, Integer port, MutableState secret, ResultHolder authType) {
        this.info = info;
        this.canAdd = canAdd;
        this.runner = runner;
        this.onDismiss = onDismiss;
        this.link = link;
        this.token = token;
        this.name = name;
        this.onAdd = onAdd;
        this.host = host;
        this.port = port;
        this.secret = secret;
        this.authType = authType;
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        Modifier weight = LayoutScope.weighted((LayoutScope) rowScope);
        Texts.button("Cancel", weight, false, onDismiss, c, 0);
        if (info != null) {
            // The button is disabled while a job runs, so a second tap cannot start another join.
            Texts.primaryButton("Add", weight, !runner.isActive(), () -> {
                String typed = ServerDialogs.normalizeToken((String) token.getValue());
                // A typed token is spliced in only when the link has no server token of its own; a
                // link whose hasServerToken is true is used as typed, trimmed, and any typed token
                // is ignored.
                String full = info.getHasServerToken() || typed.isEmpty() ? ((String) link.getValue()).trim()
                        : Deaddrop_ffiKt.linkFromParts(info.getHost(), info.getPort(), info.getFingerprint(), typed);
                String label = ((String) name.getValue()).trim();
                // The continuation is ignored because join returns directly, so await gets the
                // slot without suspending; a failure goes to runner.error instead of onAdd.
                runner.launch(onAdd, cont -> join(full, null, label));
                return kotlin.Unit.INSTANCE;
            }, c, 0, 0);
        } else {
            // Next does not validate or connect anything; canAdd alone decides whether it is
            // enabled.
            Texts.primaryButton("Next", weight, canAdd, () -> onAdd.invoke(new Endpoint(((String) host.getValue()).trim(), port, authType.getIntValue(),
                    (String) secret.getValue(), ((String) name.getValue()).trim())), c, 0, 0);
        }
        return kotlin.Unit.INSTANCE;
    }

    /** Joins the server that link names with a new identity in a new slot, keeps it, starts its connection; returns the slot. */
    static Object join(String link, String password, String label) {
        int slot = 0;
        // The new slot is one above the largest in use, not the first gap: slots 0 and 2 give 3,
        // and no slots give 0.
        for (Object key : ServerRegistry.servers.keySet()) slot = Math.max(slot, (Integer) key + 1);
        ServerKeys keys = new ServerKeys(slot);
        VaultStateStore store = new VaultStateStore(slot);
        // If the join throws, servers is left unchanged, because nothing is put into it until
        // after this call.
        Session session = Session.Companion.join(link, password, keys, store);
        // A blank label falls back to the session's address.
        ServerState server = new ServerState(slot, label.isEmpty() ? session.address() : label, keys, session, store);
        ServerRegistry.servers.put(slot, server);
        // The server list and the new server are saved before the new state is published.
        ServerRegistry.saveServers();
        ServerRegistry.saveServer(server);
        ServerRegistry.INSTANCE.publishState();
        return slot;
    }
}
