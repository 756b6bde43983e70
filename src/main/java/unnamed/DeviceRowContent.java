/*
 * Draws the Remove button of one device row unless the row is this phone. Pressing it removes
 * nothing yet: it stores the device's id in pendingRemove, where a confirming step can pick it up.
 */
package unnamed;

import com.evrilix.engine.DeviceInfo;
import kotlin.jvm.functions.Function2;

/** A device's Remove button (not for this phone), which asks first. */
public final class DeviceRowContent implements Function2 {
    private final boolean thisPhone;
    private final DeviceInfo device;
    private final MutableState pendingRemove;

    public DeviceRowContent(boolean thisPhone, DeviceInfo device, ActionHandler runner, MutableState pendingRemove) {
        this.thisPhone = thisPhone;
        this.device = device;
        this.pendingRemove = pendingRemove;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // With thisPhone true nothing is drawn, so the row for this phone never offers removal.
        if (!thisPhone) Texts.button("Remove", null, false, () -> {
            pendingRemove.setValue(device.getDevice());
            return kotlin.Unit.INSTANCE;
        }, (Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
