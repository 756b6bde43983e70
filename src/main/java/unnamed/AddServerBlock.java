package unnamed;

/** Recomposes "Add a server". */
public final class AddServerBlock implements BinaryFunction {
    private final String initialInput;
    private final Factory onDismiss;
    private final ResultCallback onAdd, onScanned;
    private final int changed;

    public AddServerBlock(String initialInput, Factory onDismiss, ResultCallback onAdd, ResultCallback onScanned, int changed, byte kind) {
        this.initialInput = initialInput;
        this.onDismiss = onDismiss;
        this.onAdd = onAdd;
        this.onScanned = onScanned;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        ServerDialogs.addServer(initialInput, onDismiss, onAdd, onScanned, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
