/*
 * Re-runs the device list section with the server, dismiss callback and changed flags it captured,
 * setting bit 1 of those flags on each re-run so the section is called again exactly as first
 * composed.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes "Devices". */
public final class DeviceListBlock implements Function2 {
    private final Contact server;
    private final Function0 onDismiss;
    private final int changed;

    public DeviceListBlock(Contact server, Function0 onDismiss, int changed, byte kind) {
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
