/*
 * Checks the settings screen against what it stores and what it starts. The test starts on a
 * server, takes the service start the app requested, and creates that service under Robolectric to
 * read its foreground notification. It then flips the message-text and stay-connected switches,
 * and opens the battery and licences entries. Stored values are read from the SharedPreferences
 * file "settings". Service starts and stops are read from the ShadowApplication queues, and each
 * read removes one entry from its queue.
 */
package com.evrilix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.evrilix.service.ConnectionService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Rule
    public final App app = new App();

    @Test
    public void settingsSwitchMessageTextAndStayingConnected() {
        app.startOnServer("settings.test");
        Application context = RuntimeEnvironment.getApplication();
        ShadowApplication shadow = shadowOf(context);
        SharedPreferences prefs = context.getSharedPreferences("settings", 0);
        // A one-element array lets the lambda store the intent it polled, because a lambda can
        // capture only effectively final locals. Polling removes the entry from the queue, so the
        // intent must be kept here.
        Intent[] started = new Intent[1];
        app.await("the connection service started", () -> (started[0] = shadow.getNextStartedService()) != null);
        Intent connect = started[0];
        assertEquals(ConnectionService.class.getName(), connect.getComponent().getClassName());
        // buildService only constructs the service; create() and startCommand(0, 1) run its
        // lifecycle with the captured intent. The shadow can then return the notification it went
        // foreground with, and the next lines fail with a null if it never did.
        ConnectionService service = Robolectric.buildService(ConnectionService.class, connect).create().startCommand(0, 1).get();
        Notification shown = shadowOf(service).getLastForegroundNotification();
        assertEquals("connection", shown.getChannelId());
        assertEquals("Connected to your servers", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        app.click("Settings");
        // The switch's description changes from the Off text to the On text, so the screen
        // reflects the toggle before the stored value is checked.
        app.waitFor("Off: a notification says only that there is a new message");
        app.toggle("Show messages in notifications");
        app.waitFor("Shows the channel, who wrote and what they wrote");
        // The default of false means this passes only if the toggle actually wrote true under
        // show_text.
        assertTrue(prefs.getBoolean("show_text", false));

        // Empties both the stopped and the started queues so that the checks below see only what
        // each Stay connected toggle causes. The loop has no body because each call in the
        // condition removes one entry, and it ends only when both queues are empty in the same
        // pass.
        while (shadow.getNextStoppedService() != null || shadow.getNextStartedService() != null) {
        }
        app.toggle("Stay connected");
        // The default here is true, so only a stored false passes; turning the switch off must
        // also stop the connection service.
        assertFalse(prefs.getBoolean("background", true));
        assertEquals(ConnectionService.class.getName(), shadow.getNextStoppedService().getComponent().getClassName());
        app.toggle("Stay connected");
        assertEquals(ConnectionService.class.getName(), shadow.getNextStartedService().getComponent().getClassName());

        app.click("Battery");
        // Only the action of the activity intent is checked, not its data or flags.
        assertEquals(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, shadow.getNextStartedActivity().getAction());
        app.click("Licences");
        app.waitFor("ZXing");
    }
}
