package unnamed;

/** Recomposes "Devices". */
public final class DeviceListBlock implements BinaryFunction {
    private final Contact server;
    private final Factory onDismiss;
    private final int changed;

    public DeviceListBlock(Contact server, Factory onDismiss, int changed, byte kind) {
        this.server = server;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        ServerDialogs.deviceList(server, onDismiss, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
