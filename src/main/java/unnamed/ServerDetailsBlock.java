package unnamed;

/** Recomposes a server's details. */
public final class ServerDetailsBlock implements BinaryFunction {
    private final Contact server;
    private final Factory onDismiss;
    private final ResultCallback navigate;
    private final int changed;

    public ServerDetailsBlock(Contact server, Factory onDismiss, ResultCallback navigate, int changed, byte kind) {
        this.server = server;
        this.onDismiss = onDismiss;
        this.navigate = navigate;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        ServerDialogs.serverDetails(server, onDismiss, navigate, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
