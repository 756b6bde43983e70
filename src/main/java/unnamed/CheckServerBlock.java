package unnamed;

/** Recomposes "Check this server". */
public final class CheckServerBlock implements BinaryFunction {
    private final Endpoint endpoint;
    private final Factory onDismiss, onConfirm;
    private final int changed;

    public CheckServerBlock(Endpoint endpoint, Factory onDismiss, Factory onConfirm, int changed, byte kind) {
        this.endpoint = endpoint;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        ServerDialogs.checkServer(endpoint, onDismiss, onConfirm, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
