/*
 * Starts or stops ConnectionService from the current setting and server list whenever it is
 * called.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.evrilix.service.ConnectionService;

/** Runs ConnectionService while "Stay connected" (setting "background", default on) is on and there is a server. */
public final class ConnectionLauncher {
    private ConnectionLauncher() {
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, ConnectionService.class);
        // Both conditions are checked on every call. If either fails, the service is stopped; this
        // also covers turning the setting off.
        if (context.getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean("background", true) && !ServerRegistry.servers.isEmpty()) {
            context.startForegroundService(intent);
        } else {
            context.stopService(intent);
        }
    }
}
