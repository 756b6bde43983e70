package com.evrilix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;

import com.evrilix.engine.Session;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.MessageItem;
import unnamed.ServerRegistry;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule
    public final App app = new App();

    @Test
    public void startsOnHomeAndEachTabOpens() {
        app.start();
        assertTrue(app.shows("No servers yet"));
        app.click("Servers");
        app.waitFor("This phone is not on any server yet.");
        app.click("Settings");
        app.waitFor("Show messages in notifications");
        app.click("Channels");
        app.waitFor("No servers yet");
        app.click("Add a server");
        app.waitFor("Scan a QR code");
    }

    @Test
    public void aSavedServerIsRestoredOnTheNextStart() {
        app.startOnServer("restore.test");
        app.controller.pause().stop().destroy();
        App.restartProcess(RuntimeEnvironment.getApplication());
        app.start();
        app.click("Servers");
        app.waitFor("restore.test:7443");
        app.waitFor("You run this server");
    }

    @Test
    public void aMessageFromAnotherDeviceArrivesIsStoredAndNotifiedInTheBackground() {
        app.startOnServer("receive.test");
        Session bob = App.device(App.createServer("receive.test"));
        String channel = bob.createChannel_aPcrCvc("Plans", "Bob", 0);
        Session mine = App.mine();
        mine.askToJoin(bob.inviteToChannel(channel), "Me");
        bob.admit(channel, mine.device());
        Application context = RuntimeEnvironment.getApplication();
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        NotificationManager notifications = context.getSystemService(NotificationManager.class);

        bob.send(channel, "hello");
        app.waitFor("Bob: hello");
        List<MessageItem> stored = ServerRegistry.getDatabase().loadPage(Long.MAX_VALUE, 0, channel);
        assertEquals("hello", stored.get(0).text);
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());

        app.controller.pause().stop();
        bob.send(channel, "second");
        app.await("a notification", () -> !shadowOf(notifications).getAllNotifications().isEmpty());
        Notification n = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Dead Drop", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertFalse(n.extras.getCharSequence(Notification.EXTRA_TEXT).toString().contains("second"));

        context.getSharedPreferences("settings", 0).edit().putBoolean("show_text", true).commit();
        bob.send(channel, "third");
        app.await("the message text", () -> shadowOf(notifications).getAllNotifications().get(0).extras
                .getCharSequence(Notification.EXTRA_TEXT).toString().equals("Bob: third"));
        assertEquals("Plans", shadowOf(notifications).getAllNotifications().get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        app.controller.start().resume();
        app.waitFor("Bob: third");
    }
}
