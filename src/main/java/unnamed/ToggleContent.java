/*
 * Draws a settings switch bound to a Boolean state. Flipping it updates the state and writes the
 * value to the private "settings" preferences. For kind 0 it also starts or stops the connection
 * service.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import com.evrilix.service.ConnectionService;
import kotlin.jvm.functions.Function2;

/** A settings switch: "background" (0; also starts or stops the connection service) or "show_text" (1). */
public final class ToggleContent implements Function2 {
    private final Context context;
    private final MutableState state;
    private final int kind;

    public ToggleContent(Context context, MutableState state, int kind) {
        this.context = context;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ThemeColors.switchToggle((Boolean) state.getValue(), v -> {
            boolean on = (Boolean) v;
            // The state changes before the preference write, so the switch shows its new position
            // at once; apply() saves without waiting for the file write.
            state.setValue(on);
            // Any kind other than 0 writes the "show_text" key.
            context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putBoolean(kind == 0 ? "background" : "show_text", on).apply();
            if (kind == 0) {
                if (on) ConnectionLauncher.start(context);
                else context.stopService(new Intent(context, ConnectionService.class));
            }
            return kotlin.Unit.INSTANCE;
        }, null, (Composer) composer);
        return kotlin.Unit.INSTANCE;
    }
}
