/*
 * Drives the screens that add, manage and remove servers through the App rule, with other devices
 * and server operators played by engine Sessions. Server links are split by two helpers: token
 * takes what follows ?t=, and serverLink keeps what comes before the first ?, so it is the address
 * with no way in attached. Tests check the outcome on screen and in ServerRegistry, whose servers
 * list and vault show what this phone keeps.
 */
package com.evrilix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.evrilix.engine.EngineException;
import com.evrilix.engine.Session;


import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ServerRegistry;

@RunWith(RobolectricTestRunner.class)
public class ServersTest {
    @Rule
    public final App app = new App();

    private static String token(String link) {
        // For a link ending in ?t=abc this returns abc. If ?t= is missing, indexOf gives -1 and
        // the result starts at index 2.
        return link.substring(link.indexOf("?t=") + 3);
    }

    private static String serverLink(String link) {
        // A link with no '?' gives indexOf -1, and substring then throws.
        return link.substring(0, link.indexOf('?'));
    }

    /** Leaves the server's details and opens them again, with no action of the last running. */
    private void reopen(String server) {
        app.click("\u2190");
        app.click(server);
    }

    @Test
    public void addsATypedServerAfterCheckingItsFingerprint() {
        String link = App.createServer("typed.test");
        app.start();
        app.click("Add a server");
        app.type("Host", "typed.test");
        // A token missing its first character is incomplete, so Next stays disabled.
        app.type("Invite token", token(link).substring(1));
        assertFalse(app.find("Next").isEnabled());
        // The upper-case token is accepted later on. Port 65536 is one above the largest port,
        // 65535, so Next stays disabled until 7443 is typed.
        app.type("Invite token", token(link).toUpperCase());
        app.type("Port", "65536");
        assertFalse(app.find("Next").isEnabled());
        app.type("Port", "7443");
        app.click("Next");
        app.waitFor("Check this server");
        app.click("Connect");
        app.waitFor("New channel");
        app.click("Servers");
        app.waitFor("You run this server");
    }

    @Test
    public void addsATypedServerWithItsPassword() {
        // The operator's session sets the password before the app starts, so the phone can get in
        // only with it.
        App.device(App.createServer("password.test")).setServerPassword("sesame");
        app.start();
        app.click("Add a server");
        app.type("Host", "password.test");
        app.click("Password");
        app.type("Password", "sesame");
        app.click("Next");
        app.click("Connect");
        app.waitFor("New channel");
        app.click("Servers");
        app.waitFor("Connected");
    }

    @Test
    public void aTypedAddressWhereNothingAnswersIsNotAdded() {
        app.start();
        app.click("Add a server");
        app.type("Host", "nobody.test");
        app.click("None");
        app.click("Next");
        app.waitFor("Nothing answered");
        app.waitFor("Try again");
        // Nothing is registered when nothing answers at the address.
        assertTrue(ServerRegistry.servers.isEmpty());
    }

    @Test
    public void addsAServerFromAPastedLinkAndATypedToken() {
        String link = App.createServer("pasted.test");
        app.start();
        app.click("Add a server");
        // The first 30 characters of the link are incomplete.
        app.type("Link", link.substring(0, 30));
        app.waitFor("That is not a complete Dead Drop link.");
        // The address without its token, followed by the token typed separately, adds up to a
        // usable way in.
        app.type("Link", serverLink(link));
        app.type("Invite token", token(link));
        app.type("Name for this server", "Club");
        app.click("Add");
        app.waitFor("New channel");
        app.waitFor("Club");
    }

    @Test
    public void addsAServerFromAScannedQrCode() {
        String link = App.createServer("scanned.test");
        App.camera(link);
        app.start();
        app.click("Add a server");
        app.click("Scan a QR code");
        app.waitFor("scanned.test : 7443");
        app.click("Add");
        app.waitFor("New channel");
    }

    @Test
    public void opensTheServerToAnyoneAndSetsItsPassword() {
        String link = app.startOnServer("ways.test");
        app.click("Servers");
        app.click("ways.test:7443");
        try {
            // A bare server link carries no token, so a closed server must refuse it with
            // EngineException.Refused. fail throws an AssertionError, which is not an Exception,
            // so it passes straight through the catch.
            App.device(serverLink(link));
            fail("a closed server let a device in");
        } catch (Exception e) {
            assertTrue(e instanceof EngineException.Refused);
        }
        app.toggle("Open to anyone");
        app.await("the server open", () -> App.mine().waysIn().getOpen());
        // Once the server is open, the same bare link lets a device in.
        App.device(serverLink(link));

        reopen("ways.test:7443");
        app.toggle("Open to anyone");
        app.await("the server closed", () -> !App.mine().waysIn().getOpen());
        reopen("ways.test:7443");
        app.click("Server password");
        app.type("New password", "sesame");
        app.click("Set");
        app.waitFor("Set. Anyone who knows it can come in.");
        // A device that gives only the password must be let in. The empty lambda ignores state
        // changes.
        Session.Companion.join(serverLink(link), "sesame", new unnamed.ServerKeys(2000), state -> { });
        app.toggle("Approve new devices");
        // Turning approval on leaves tokens on and open off.
        app.await("approval on", () -> App.mine().waysIn().getApproval() && App.mine().waysIn().getTokens() && !App.mine().waysIn().getOpen());
        reopen("ways.test:7443");
        app.click("Server password");
        app.click("Remove");
        app.await("no password", () -> !App.mine().waysIn().getPasswordSet());
    }

    @Test
    public void invitesADeviceAndShowsTheServerLink() {
        String link = app.startOnServer("invite.test");
        app.click("Servers");
        app.click("invite.test:7443");
        app.toggle("Invite tokens");
        app.await("tokens off", () -> !App.mine().waysIn().getTokens());
        reopen("invite.test:7443");
        app.click("Invite a device");
        app.waitFor("Invite tokens are switched off on this server.");
        app.click("OK");
        app.toggle("Invite tokens");
        app.await("tokens on", () -> App.mine().waysIn().getTokens());
        reopen("invite.test:7443");
        app.click("Invite a device");
        String invite = app.textStarting("deaddrop://");
        // A device that uses the invite shown on screen is approved at once.
        assertTrue(App.device(invite).isApproved());
        app.click("Done");
        app.click("Show as a link or QR code");
        // The link shown for the server is the startup link without its query.
        assertEquals(serverLink(link), app.textStarting("deaddrop://"));
    }

    @Test
    public void approvesAWaitingDeviceAndRemovesADevice() throws Exception {
        String link = app.startOnServer("devices.test");
        // With these settings, a device joining with a server invite has to wait for approval, as
        // the next assertion checks.
        App.mine().setWaysIn(false, true, true);
        Session bob = App.device(App.mine().inviteToServer());
        assertFalse(bob.isApproved());
        app.click("Servers");
        app.waitFor("You run this server \u00b7 1 device waiting for approval");
        app.click("devices.test:7443");
        app.waitFor("Device " + bob.device());
        app.click("Approve");
        app.await("the device approved", bob::isApproved);

        app.click("Devices on this server");
        app.click("Remove");
        app.waitFor("Remove device " + bob.device() + "?");
        app.click("Remove");
        // The one device left is this phone.
        app.await("the device removed", () -> App.mine().devices().size() == 1);
        try {
            // Like the refusal above, fail's AssertionError is not caught here.
            bob.sync();
            fail("a removed device still syncs");
        } catch (Exception e) {
            assertTrue(e instanceof EngineException.Refused);
        }
    }

    @Test
    public void removesAServerWithItsMessagesFromThisPhone() {
        app.startOnServer("removed.test");
        Session bob = App.device(App.createServer("removed.test"));
        String channel = App.bobsChannel(bob, "Plans");
        bob.send(channel, "hello");
        app.waitFor("Bob: hello");
        app.click("Servers");
        app.click("removed.test:7443");
        app.click("Remove from this phone");
        // Drains any stopped services already recorded, so that the await after Remove sees only
        // the stop caused by removing the server.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService() != null) {
        }
        app.click("Remove");
        app.waitFor("This phone is not on any server yet.");
        app.await("the connection service stopped", () -> shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService() != null);
        // The server's saved state is gone from the vault.
        assertNull(ServerRegistry.vault.read("server-0.state"));
        assertTrue(ServerRegistry.getDatabase().loadPage(Long.MAX_VALUE, 0, channel).isEmpty());
        App.restartProcess(RuntimeEnvironment.getApplication());
        // After a restart no server is loaded back.
        assertTrue(ServerRegistry.servers.isEmpty());
    }

    @Test
    public void aServerThatStopsAnsweringShowsReconnectingUntilItAnswersAgain() {
        app.startOnServer("offline.test");
        app.click("Servers");
        app.waitFor("You run this server");
        File dir = new File(System.getenv("DEADDROP_STANDIN_DIR"), "offline.test_7443"), away = new File(dir.getPath() + "-away");
        assertTrue(dir.renameTo(away));
        app.waitFor("Reconnecting\u2026");
        assertTrue(away.renameTo(dir));
        app.waitFor("You run this server");
    }

    @Test
    public void aPhoneWaitingForApprovalSaysSoUntilTheOperatorLetsItIn() throws Exception {
        Session operator = App.device(App.createServer("approval.test"));
        operator.setWaysIn(false, true, true);
        app.start(new Intent(Intent.ACTION_VIEW, Uri.parse(operator.inviteToServer())));
        app.click("Add");
        app.click("Servers");
        app.waitFor("Waiting for the person who runs it to approve this phone");
        // The operator approves the only waiting device, which is this phone, and its status then
        // changes to Connected.
        operator.approveDevice(operator.waitingDevices().get(0));
        app.waitFor("Connected");
    }

    @Test
    public void aLinkWithAnotherFingerprintIsRefusedAndNothingIsAdded() {
        String link = App.createServer("impostor.test");
        // at points just past 7443/ in the link. That character is swapped, '0' becoming '1' and
        // anything else becoming '0', so the address stays the same and only what follows the port
        // differs.
        int at = link.indexOf("7443/") + 5;
        String forged = link.substring(0, at) + (link.charAt(at) == '0' ? '1' : '0') + link.substring(at + 1);
        app.start();
        app.click("Add a server");
        app.type("Link", forged);
        app.click("Add");
        app.waitFor("The server at that address has another fingerprint.");
        assertTrue(ServerRegistry.servers.isEmpty());
        // Neither the in-memory list nor the vault's servers entry is written.
        assertNull(ServerRegistry.vault.read("servers"));
    }
}
