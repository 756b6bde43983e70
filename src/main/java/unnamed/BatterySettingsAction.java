package unnamed;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

/** Opens the system's list of battery optimisations. */
public final class BatterySettingsAction implements Factory {
    private final Context context;

    public BatterySettingsAction(Context context, int kind) {
        this.context = context;
    }

    @Override
    public Object invoke() {
        context.startActivity(new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS));
        return kotlin.Unit.INSTANCE;
    }
}
