/*
 * Drives the app's channel screens under Robolectric through the App rule, with the other devices
 * played by engine Sessions on the same test servers. Each test puts the phone on its own host,
 * acts through visible labels with click, type, waitFor and gone, and then checks the result on
 * screen or in a Session's own view of channels, members and news. The two helpers build the usual
 * start: createChannel makes Ann's channel Plans through the screen, and bobIn adds a second
 * device that asks with an invite and is admitted by this phone's session. Conditions that depend
 * on another device are polled with await instead of being asserted once.
 */
package com.evrilix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.evrilix.engine.ChannelInfo;
import com.evrilix.engine.Member;
import com.evrilix.engine.News;
import com.evrilix.engine.Session;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChannelsTest {
    /**
     * Every test acts through this rule instance. The helpers below need it too, since
     * createChannel begins by starting the app on a server.
     */
    @Rule
    public final App app = new App();

    /** Starts on a new server, creates channel Plans as Ann through the screen; its id. */
    private String createChannel(String host) {
        app.startOnServer(host);
        app.click("New channel");
        app.type("Channel name", "Plans");
        app.type("Your name in it", "Ann");
        app.click("Create");
        app.waitFor("Send");
        // The id is read from this phone's session rather than from the screen. Index 0 is Plans
        // because the phone has just joined a new server and has no other channel.
        return App.mine().channels().get(0).getId();
    }

    /** A second device on the app's server, let into the channel as Bob. */
    private static Session bobIn(String host, String channel) {
        // A new createServer link for the same host gives Bob's device its way onto the server the
        // app already uses, so both devices share one server.
        Session bob = App.device(App.createServer(host));
        // The join request has to exist before admit can accept it, so askToJoin comes first.
        // Admission is done by the phone's session, not through the screen.
        bob.askToJoin(App.mine().inviteToChannel(channel), "Bob");
        App.mine().admit(channel, bob.device());
        return bob;
    }

    /**
     * Asserts that the session holds exactly one channel and fails the test otherwise, then
     * returns that channel.
     */
    private static ChannelInfo only(Session s) {
        List<ChannelInfo> channels = s.channels();
        assertEquals(1, channels.size());
        return channels.get(0);
    }

    @Test
    public void createsAChannelThatThisPhoneOwns() {
        createChannel("create.test");
        ChannelInfo c = only(App.mine());
        assertEquals("Plans", c.getName());
        assertTrue(c.getOwnedByMe());
        // The creator is the first entry in the member list.
        assertEquals("Ann", c.getMembers().get(0).getName());
        // A new channel's maximum age is 86400 seconds, which is one day.
        assertEquals(86400L, c.getMaxAge());
    }

    @Test
    public void invitesSomeoneWithALink() {
        String channel = createChannel("invite2.test");
        Session bob = App.device(App.createServer("invite2.test"));
        app.click("Settings");
        app.click("Invite someone");
        app.waitFor("Invite to Plans");
        // The link is read off the invite screen as the text with the app's link prefix, then Bob
        // uses it as a second device would.
        bob.askToJoin(app.textStarting("deaddrop://"), "Bob");
        // The request shows up in the owner's list under Bob's device.
        assertEquals(bob.device(), App.mine().joinRequests(channel).get(0).getDevice());
    }

    @Test
    public void letsInSomeoneWhoAsked() {
        String channel = createChannel("requests.test");
        Session bob = App.device(App.createServer("requests.test"));
        bob.askToJoin(App.mine().inviteToChannel(channel), "Bob");
        app.click("\u2190");
        app.waitFor("Someone is asking to join");
        app.click("Plans");
        app.click("Settings");
        app.click("Join requests");
        app.waitFor("Bob");
        app.click("Let in");
        // Letting Bob in through the screen reaches Bob's session, and his channel list then holds
        // Plans.
        app.await("Bob let in", () -> bob.channels().size() == 1);
        // Three steps back leave join requests, settings and the chat. The banner must then be
        // gone, because the only request has been handled.
        for (int i = 0; i < 3; i++) app.click("\u2190");
        app.waitFor("Plans");
        app.gone("Someone is asking to join");
    }

    @Test
    public void joinsAChannelWithAnInvite() {
        // startOnServer returns the server link the phone was added with. It is used below as the
        // wrong kind of input.
        String link = app.startOnServer("join.test");
        Session bob = App.device(App.createServer("join.test"));
        String channel = bob.createChannel("Bob's", "Bob", 0);
        app.click("Join with an invite");
        app.type("Invite link", link);
        // A server link pasted where an invite belongs is recognised and answered with guidance,
        // not just called broken.
        app.waitFor("That link adds a server; it is not an invite to a channel. Use Servers, Add a server.");
        app.type("Invite link", bob.inviteToChannel(channel));
        app.type("Your name in the channel", "Ann");
        app.click("Ask to join");
        app.waitFor("Asked");
        app.click("Done");
        // The channel shows as waiting until Bob admits the phone. After admit, the name Bob's
        // appears.
        app.waitFor("Waiting for the owner to let you in");
        bob.admit(channel, App.mine().device());
        app.waitFor("Bob's");
    }

    @Test
    public void sendsAMessageThatTheOtherMemberReceives() {
        String channel = createChannel("send.test");
        Session bob = bobIn("send.test", channel);
        app.type("Message", "hi Bob");
        app.click("Send");
        app.waitFor("hi Bob");
        app.waitFor("Message");
        // The message box is empty again after a send.
        assertEquals("", app.typed("Message"));
        News.Message m = null;
        // Goes through everything Bob's sync returns, skips other kinds of news and keeps the last
        // News.Message.
        for (News n : bob.sync()) if (n instanceof News.Message) m = (News.Message) n;
        assertEquals("hi Bob", m.getText());
        assertEquals("Ann", m.getSenderName());
    }

    @Test
    public void showsOlderMessagesAfterTheNextStart() {
        String channel = createChannel("older.test");
        Session bob = bobIn("older.test", channel);
        // Bob sends 205 messages. Seeing the newest one, m205, shows they all arrived before the
        // restart.
        for (int i = 1; i <= 205; i++) bob.send(channel, "m" + i);
        app.waitFor("m205");
        // The activity is paused, stopped and destroyed and the process restarted, so the chat is
        // rebuilt from a fresh start.
        app.controller.pause().stop().destroy();
        App.restartProcess(RuntimeEnvironment.getApplication());
        app.start();
        app.click("Plans");
        app.waitFor("m205");
        // After the restart the chat opens on the newest messages only. m5 must stay hidden until
        // Show older messages is pressed, which then reaches back to m1.
        assertFalse(app.shows("m5"));
        app.click("Show older messages");
        app.waitFor("m1");
    }

    @Test
    public void renamesTheChannelAndSetsOwnName() {
        String channel = createChannel("rename.test");
        Session bob = bobIn("rename.test", channel);
        app.click("Settings");
        app.click("Channel name");
        app.type(null, "Trip");
        app.click("OK");
        // Cancel disappearing shows that the dialog has closed before the change is checked on
        // Bob's side.
        app.gone("Cancel");
        app.await("the new name", () -> only(bob).getName().equals("Trip"));
        app.click("Your name here");
        app.type(null, "Annie");
        app.click("OK");
        app.gone("Cancel");
        // Ann is member 0 in her own channel, so that is where Bob sees her new name.
        app.await("the own name", () -> only(bob).getMembers().get(0).getName().equals("Annie"));
        // Setting the same name a second time is answered with a message that says so.
        app.click("Your name here");
        app.type(null, "Annie");
        app.click("OK");
        app.waitFor("Your name here is already Annie.");
    }

    @Test
    public void setsTheMaximumMessageAge() {
        createChannel("age.test");
        app.click("Settings");
        app.click("Maximum message age");
        app.click("7 days");
        app.click("OK");
        // 7 days is 7 * 86400 = 604800 seconds.
        app.await("the new age", () -> only(App.mine()).getMaxAge() == 7 * 86400L);
    }

    @Test
    public void removesAMember() {
        String channel = createChannel("remove.test");
        Session bob = bobIn("remove.test", channel);
        app.click("Settings");
        app.click("Members");
        app.waitFor("Bob");
        app.click("Remove");
        app.waitFor("Remove Bob?");
        app.click("Remove");
        // The removal shows on Bob's side as an empty channel list.
        app.await("Bob removed", () -> bob.channels().isEmpty());
    }

    @Test
    public void leavesAChannelAndDeletesOwnChannel() {
        String channel = createChannel("leave.test");
        Session bob = bobIn("leave.test", channel);
        // Bob makes a second channel, Bob's, that the phone also sees, and posts news there so
        // that leaving it later has messages to drop.
        String bobs = App.bobsChannel(bob, "Bob's");
        bob.send(bobs, "news");
        app.click("Settings");
        app.click("Delete channel");
        app.click("Delete");
        // Once Plans is deleted, Bob keeps only his own channel.
        app.await("Plans deleted", () -> bob.channels().size() == 1);
        app.click("Bob's");
        app.waitFor("news");
        app.click("Settings");
        app.click("Leave channel");
        app.click("Leave");
        // Leaving must empty this phone's channel list and also remove its stored messages for
        // Bob's, checked by loading a page with Long.MAX_VALUE as its first bound.
        app.await("Bob's left and its messages dropped", () -> App.mine().channels().isEmpty()
                && unnamed.ServerRegistry.getDatabase().loadPage(Long.MAX_VALUE, 0, bobs).isEmpty());
        // In Bob's channel Bob is the first member and Ann the second. She stays in the list but
        // is marked as having left.
        Member ann = only(bob).getMembers().get(1);
        assertTrue(ann.getHasLeft());
    }

    @Test
    public void checksASafetyNumberByScanningIt() {
        String channel = createChannel("safety.test");
        Session bob = bobIn("safety.test", channel);
        // Bob's session computes the number it shares with this phone. The screen must show the
        // same digits, checked by their first 11 characters.
        String number = bob.safetyNumber(App.mine().device());
        app.click("Settings");
        app.click("Members");
        app.click("Bob");
        app.waitForText(number.substring(0, 11));
        // The camera is primed before each scan: first with a changed number, which must be
        // reported as different, then with the real one, which must match.
        App.camera(number.replace('1', '2'));
        app.click("Scan their code");
        app.waitFor("The numbers differ. This is not the safety number you share with Bob.");
        app.click("OK");
        App.camera(number);
        app.click("Scan their code");
        app.waitFor("The numbers match: you are talking to Bob.");
        app.click("OK");
        app.waitFor("Safety number checked");
        // The checked mark has to survive a process restart.
        app.controller.pause().stop().destroy();
        App.restartProcess(RuntimeEnvironment.getApplication());
        app.start();
        app.click("Plans");
        app.click("Settings");
        app.click("Members");
        app.waitFor("Safety number checked");
    }

    @Test
    public void aCustomMessageAgeIsKeptBetweenAMinuteAndTenYears() {
        createChannel("custom.test");
        app.click("Settings");
        app.click("Maximum message age");
        app.click("Another length");
        // An amount of 0 is below the lower limit, so OK stays disabled.
        app.type("Amount", "0");
        assertFalse(app.find("OK").isEnabled());
        app.click("Days");
        // In days, 3661 is over the upper limit and 3660 is the largest amount accepted. 3660 *
        // 86400 = 316224000 seconds, the value awaited below.
        app.type("Amount", "3661");
        assertFalse(app.find("OK").isEnabled());
        app.type("Amount", "3660");
        app.click("OK");
        app.click("OK");
        app.await("the longest age", () -> only(App.mine()).getMaxAge() == 316224000L);
    }

    @Test
    public void aMemberWhoDoesNotOwnTheChannelCanOnlyLeave() {
        app.startOnServer("member.test");
        Session bob = App.device(App.createServer("member.test"));
        // Here Bob owns the channel and the phone is only a member.
        String channel = App.bobsChannel(bob, "Bob's");
        app.click("Bob's");
        app.click("Settings");
        app.waitFor("Leave channel");
        assertFalse(app.shows("Delete channel"));
        assertFalse(app.shows("Invite someone"));
        app.click("Maximum message age");
        // The age dialog still opens, but it only explains and offers none of the choices.
        app.waitFor("Only the channel's owner can change this.");
        assertFalse(app.shows("7 days"));
    }

    @Test
    public void anInviteThatCannotBeUsedIsExplained() {
        app.startOnServer("problems.test");
        Session bob = App.device(App.createServer("problems.test"));
        String channel = bob.createChannel("Bob's", "Bob", 0);
        String invite = bob.inviteToChannel(channel);
        // A third device uses the invite first, so it is already used up when the phone asks with
        // it.
        App.device(App.createServer("problems.test")).askToJoin(invite, "Eve");
        Session far = App.device(App.createServer("elsewhere.test"));
        String elsewhere = far.inviteToChannel(far.createChannel("Far", "Far", 0));
        app.click("Join with an invite");
        // The first 40 characters of the invite make an incomplete link.
        app.type("Invite link", invite.substring(0, 40));
        app.waitFor("That is not a complete Dead Drop link.");
        app.type("Invite link", elsewhere);
        // An invite for a server this phone was never added to is explained, giving the host and
        // port.
        app.waitFor("This phone is not on that server (elsewhere.test:7443) yet. Ask the person who runs it for a link that lets you on, then use this invite.");
        app.type("Invite link", invite);
        app.type("Your name in the channel", "Ann");
        app.click("Ask to join");
        app.waitFor("That invite is used up or too old: an invite works once, for a day.");
        // A refused request never reaches the Asked state.
        assertFalse(app.shows("Asked"));
    }

    @Test
    public void anInviteDeepLinkThatAlsoAddsTheServerPutsThisPhoneOnItAndAsks() {
        String operator = App.createServer("deep.test");
        Session bob = App.device(operator);
        String channel = bob.createChannel("Bob's", "Bob", 0);
        // A second createServer link for the same host carries a new token, taken as the text
        // after ?t=.
        String token = App.createServer("deep.test");
        // The token is spliced in before the channel parameter, turning ?c= into ?t=token&c=, so a
        // single link both adds the server and invites to the channel.
        String invite = bob.inviteToChannel(channel).replace("?c=", "?t=" + token.substring(token.indexOf("?t=") + 3) + "&c=");
        // The app is started by this link as a view intent, as when it is opened from outside.
        app.start(new Intent(Intent.ACTION_VIEW, Uri.parse(invite)));
        app.waitFor("This invite also adds a server");
        app.type("Your name in the channel", "Ann");
        app.click("Ask to join");
        app.waitFor("Asked");
        app.click("Done");
        app.waitFor("Waiting for the owner to let you in");
        assertEquals(App.mine().device(), bob.joinRequests(channel).get(0).getDevice());
    }

    @Test
    public void joinsWithAScannedInvite() {
        app.startOnServer("scan2.test");
        Session bob = App.device(App.createServer("scan2.test"));
        String channel = bob.createChannel("Bob's", "Bob", 0);
        // The camera holds the invite before the scanner opens.
        App.camera(bob.inviteToChannel(channel));
        app.click("Join with an invite");
        app.click("Scan a QR code");
        app.waitFor("Your name in the channel");
        app.type("Your name in the channel", "Ann");
        app.click("Ask to join");
        app.waitFor("Asked");
        assertEquals(App.mine().device(), bob.joinRequests(channel).get(0).getDevice());
    }

    @Test
    public void aMessageSentWhileTheServerDoesNotAnswerGoesOutOnceItAnswers() {
        String channel = createChannel("queued.test");
        Session bob = bobIn("queued.test", channel);
        // Moving the server's directory to a name ending in -away makes the server stop answering,
        // and moving it back lets it answer again.
        File dir = new File(System.getenv("DEADDROP_STANDIN_DIR"), "queued.test_7443"), away = new File(dir.getPath() + "-away");
        assertTrue(dir.renameTo(away));
        app.type("Message", "later");
        app.click("Send");
        // The message appears on the phone even while the server is away.
        app.waitFor("later");
        assertTrue(away.renameTo(dir));
        List<String> received = new ArrayList<>();
        // Each poll syncs Bob again and adds any message texts to received, which keeps growing
        // across polls, since one sync may come before the queued message goes out.
        app.await("the queued message", () -> {
            for (News n : bob.sync()) if (n instanceof News.Message) received.add(((News.Message) n).getText());
            return received.contains("later");
        });
    }

    @Test
    public void createsAChannelOnTheChosenServer() {
        app.startOnServer("first.test");
        // A second server link is delivered as a new intent to the running activity, which offers
        // to add that server.
        app.controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(App.createServer("second.test"))));
        app.click("Add");
        app.waitFor("second.test:7443");
        app.click("New channel");
        // With two servers, New channel asks which one to use.
        app.click("second.test:7443");
        app.type("Channel name", "Plans");
        app.click("Create");
        app.waitFor("Send");
        // The first server's session must stay without channels. The channel is on server 1, the
        // second one added.
        assertTrue(App.mine().channels().isEmpty());
        assertEquals("Plans", only(unnamed.ServerRegistry.getServer(1).session).getName());
    }

    @Test
    public void anOpenChatClosesWhenItsOwnerDeletesTheChannel() {
        app.startOnServer("deleted.test");
        Session bob = App.device(App.createServer("deleted.test"));
        String channel = App.bobsChannel(bob, "Bob's");
        app.click("Bob's");
        app.waitFor("Send");
        // The delete comes from Bob's session while the chat is open. The phone must close the
        // chat and return to its now empty channel list.
        bob.deleteChannel(channel);
        app.waitFor("No channels on this server yet.");
        assertFalse(app.shows("Send"));
    }
}
