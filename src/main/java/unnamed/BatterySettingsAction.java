/*
 * A click handler that starts the system screen listing battery optimisations, using the context
 * it was built with.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import kotlin.jvm.functions.Function0;

/** Opens the system's list of battery optimisations. */
public final class BatterySettingsAction implements Function0 {
    private final Context context;

    public BatterySettingsAction(Context context, int kind) {
        this.context = context;
    }

    @Override
    public Object invoke() {
        context.startActivity(new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS));
        // Returning Unit lets the object serve as a Function0 click callback.
        return kotlin.Unit.INSTANCE;
    }
}
