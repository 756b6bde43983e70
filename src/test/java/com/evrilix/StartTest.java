/*
 * Drives the app end to end through App and checks what each path leaves in ServerRegistry, the
 * message database, the "settings" preferences and the NotificationManager shadow. Most tests
 * begin with bobsChannel, which puts this phone on a fresh server where a second device, Bob, owns
 * a channel. It records that channel's id in the field channel, and Bob's Session then sends into
 * it. Pausing and stopping the activity sends the app to the background, which is when
 * notifications are expected. Tests that call App.restartProcess then read ServerRegistry to check
 * what outlived the process.
 */
package com.evrilix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.evrilix.engine.Session;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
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
    public void startsOnHomeAndEachTabOpensAndStaysSelected() {
        app.start();
        assertTrue(app.shows("No servers yet"));
        app.click("Servers");
        app.waitFor("This phone is not on any server yet.");
        app.click("Settings");
        app.waitFor("Show messages in notifications");
        app.click("Channels");
        app.waitFor("No servers yet");
        app.click("Servers");
        // recreate() rebuilds the activity as a configuration change would, and the Servers tab
        // must still be the one showing afterwards.
        app.controller.recreate();
        App.idle();
        app.waitFor("This phone is not on any server yet.");
    }

    @Test
    public void aSavedServerIsRestoredOnTheNextStartWithItsMessages() {
        Session bob = bobsChannel("restore.test");
        bob.send(channel, "hello");
        app.waitFor("Bob: hello");
        app.controller.pause().stop().destroy();
        App.restartProcess(RuntimeEnvironment.getApplication());
        // Showing the message in the list did not mark it read: after the restart the channel
        // still counts exactly one unread message.
        assertEquals(1, ServerRegistry.getServer(0).channelStates.get(channel).unreadCount);
        app.start();
        app.waitFor("Bob: hello");
        app.click("Servers");
        app.waitFor("restore.test:7443");
        app.waitFor("You run this server");
    }

    /**
     * Set by bobsChannel to the id that App.bobsChannel returns, and read by the tests only after
     * calling that helper.
     */
    private String channel;
    /**
     * Field initialisers run for every test, because JUnit creates a new instance of the class for
     * each one.
     */
    private final Application context = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = context.getSystemService(NotificationManager.class);

    /** Starts on a new server where a second device, Bob, owns channel Plans and has let this phone in, once the app lists it; Bob. */
    private Session bobsChannel(String host) {
        app.startOnServer(host);
        Session bob = App.device(App.createServer(host));
        channel = App.bobsChannel(bob, "Plans");
        app.waitFor("Plans");
        // The notification permission is granted once the channel is listed and before Bob sends
        // anything, so the background tests can expect notifications.
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        return bob;
    }

    @Test
    public void aMessageFromAnotherDeviceArrivesIsStoredAndNotifiedInTheBackground() {
        Session bob = bobsChannel("receive.test");

        bob.send(channel, "hello");
        app.waitFor("Bob: hello");
        List<MessageItem> stored = ServerRegistry.getDatabase().loadPage(Long.MAX_VALUE, 0, channel);
        assertEquals("hello", stored.get(0).text);
        // A message that arrives while the activity is in the foreground raises no notification.
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());

        app.controller.pause().stop();
        bob.send(channel, "second");
        app.await("a notification", () -> !shadowOf(notifications).getAllNotifications().isEmpty());
        Notification n = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Dead Drop", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // With show_text unset, the notification shows only the app title and a count. The count
        // is 2 because both hello and second are still unread.
        assertEquals("2 new messages", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // commit() writes synchronously, so the next message already sees show_text as true. Its
        // notification then carries the channel name as title and "Bob: third" as text.
        context.getSharedPreferences("settings", 0).edit().putBoolean("show_text", true).commit();
        bob.send(channel, "third");
        app.await("the message text", () -> shadowOf(notifications).getAllNotifications().get(0).extras
                .getCharSequence(Notification.EXTRA_TEXT).toString().equals("Bob: third"));
        assertEquals("Plans", shadowOf(notifications).getAllNotifications().get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        app.controller.start().resume();
        app.waitFor("Bob: third");
    }

    @Test
    public void tappingANotificationOpensItsChannelAndMarksItRead() {
        Session bob = bobsChannel("tap.test");
        app.controller.pause().stop();
        bob.send(channel, "ping");
        app.await("a notification", () -> !shadowOf(notifications).getAllNotifications().isEmpty());
        // The PendingIntent's saved Intent is taken from its shadow, so the test can deliver the
        // tap itself.
        Intent tap = shadowOf(shadowOf(notifications).getAllNotifications().get(0).contentIntent).getSavedIntent();
        assertEquals(1, ServerRegistry.getServer(0).channelStates.get(channel).unreadCount);
        // Delivering the tap to the existing activity must open the channel (its message and the
        // Send control appear), remove the notification and bring the unread count from 1 to 0.
        app.controller.newIntent(tap).start().resume();
        app.waitFor("ping");
        app.waitFor("Send");
        app.await("the notification gone", () -> shadowOf(notifications).getAllNotifications().isEmpty());
        assertEquals(0, ServerRegistry.getServer(0).channelStates.get(channel).unreadCount);
    }

    @Test
    public void aMessageThatCannotBeReadIsKeptAsSuch() throws Exception {
        Session bob = bobsChannel("unreadable.test");
        bob.send(channel, "fine");
        app.waitFor("Bob: fine");
        // Writes straight into the channel's log file for host unreadable.test and port 7443,
        // bypassing Bob's session. The line carries the current time in seconds and Bob's device,
        // and the app must then report that a message could not be read.
        File log = new File(System.getenv("DEADDROP_STANDIN_DIR"), "unreadable.test_7443/log-" + channel);
        Files.writeString(log.toPath(), "2 " + System.currentTimeMillis() / 1000 + " " + bob.device() + " zz\n", StandardOpenOption.APPEND);
        app.waitFor("A message could not be read");
        App.restartProcess(context);
        // Index 1 is the appended line, coming after fine; the flag must still be set after the
        // restart.
        assertTrue(ServerRegistry.getServer(0).channelStates.get(channel).messages.get(1).unreadable);
    }
}
