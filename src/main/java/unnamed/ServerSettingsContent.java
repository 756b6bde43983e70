/*
 * Renders the settings page for one server as a composable body taking a composer and change
 * flags. It shows the connection status, fingerprint, link action and this phone's ID, then, for
 * operators only, devices waiting for approval, the "Ways in" controls, an invite button and a
 * devices row, and finally a remove row. Click handlers are kept in the composer's remembered
 * slots and rebuilt only when their inputs change; the MutableState fields are shared with those
 * handlers so that clicks can flip dialog flags or store results. Remembered slots are taken in
 * call order, so the sequence of rememberedValue calls must stay stable across compositions.
 */
package unnamed;

import kotlin.Unit;
import com.evrilix.engine.WaysInInfo;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ServerSettingsContent implements Function3 {
    public final Contact server;
    public final ActionHandler runner;
    public final Function1 actions;
    public final StatusColors statusColors;
    public final MutableState link;
    public final MutableState waysIn;
    public final ResultHolder reloadCount;
    public final MutableState passwordPromptShown;
    public final MutableState invite;
    public final MutableState removeConfirmShown;

    public ServerSettingsContent(Contact server, ActionHandler runner, Function1 actions, StatusColors statusColors, MutableState link, MutableState waysIn, ResultHolder reloadCount, MutableState passwordPromptShown, MutableState invite, MutableState removeConfirmShown) {
        this.server = server;
        this.runner = runner;
        this.actions = actions;
        this.statusColors = statusColors;
        this.link = link;
        this.waysIn = waysIn;
        this.reloadCount = reloadCount;
        this.passwordPromptShown = passwordPromptShown;
        this.invite = invite;
        this.removeConfirmShown = removeConfirmShown;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        final Contact server = this.server;
        ConnectionState connectionState = server.connectionState;
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        // With changed at 16 both arguments are zero or false, which lets the composer skip the
        // whole body and jump to the group end below.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            String status;
            // Ordinals 0 to 2 map to the three status labels; any other ordinal calls
            // noWhenBranchMatched and returns null before anything is drawn.
            switch (connectionState.ordinal()) {
                case 0:
                    status = "Connected";
                    break;
                case 1:
                    status = "Reconnecting\u2026";
                    break;
                case 2:
                    status = "Waiting for approval";
                    break;
                default:
                    Assertions.noWhenBranchMatched();
                    return null;
            }
            Texts.settingRow(status, server.name, null, false, false, null, ComposeHelpers.composableLambda(-314685117, new ConnectionStatusContent(server, this.statusColors, (byte) 1), composer), composer, 1572864, 60);
            TextSupport.text("Fingerprint", PaddingModifiers.padding(ModifierCompanion.INSTANCE, 0.0f, 11.0f, 0.0f, 0.0f, 13), 0L, TextUnits.spFromInt(15), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24630, 0, 262124);
            Texts.fingerprint(server.fingerprint, composer, 0);
            Texts.note("This is how phones recognise the server. Read it out to someone to let them check they have the right one.", null, composer, 6, 2);
            final ActionHandler runner = this.runner;
            // Remembered click handlers are rebuilt only when their inputs change
            boolean linkInputsChanged = composer.changedInstance(runner) | composer.changedInstance(server);
            // First remembered slot of this body; the empty sentinel marks a slot never filled.
            Object onShowLink = composer.rememberedValue();
            ComposerEmpty empty = ComposerEmpty.EMPTY;
            // The handler is built on first composition (empty sentinel) and again whenever the
            // runner or server instance changes.
            if (linkInputsChanged || onShowLink == empty) {
                onShowLink = new ServerClickHandler(runner, server, this.link, (byte) 0);
                composer.updateRememberedValue(onShowLink);
            }
            Texts.settingRow("Show as a link or QR code", "The address and fingerprint, with no way in", null, false, false, (Function0) onShowLink, null, composer, 54, 92);
            Texts.settingRow("This phone's ID here", server.deviceId, null, false, false, null, null, composer, 6, 124);
            if (server.isOperator) {
                // The operator branch and the empty group in the else branch use different keys,
                // so the composer can tell the two layouts apart when isOperator changes.
                composer.startReplaceableGroup(1353861069);
                composer.startReplaceableGroup(-649064676);
                // One row per waiting device ID in list order, each with its own approve button
                // capturing that ID, wrapped in an inner group so the number of rows can vary.
                for (String pendingId : (List<String>) server.waitingDevices) {
                    Texts.settingRow("Waiting for approval", "Device " + pendingId, null, false, true, null, ComposeHelpers.composableLambda(-819133406, new ApproveDeviceButton(runner, server, pendingId, (byte) 10, false), composer), composer, 1597446, 44);
                }
                composer.endReplaceableGroup(false);
                Texts.sectionHeader("Ways in", composer, 6);
                WaysInInfo waysInInfo = (WaysInInfo) this.waysIn.getValue();
                // Before ways-in data arrives, a note is shown instead, worded by whether the
                // state is Connected.
                if (waysInInfo == null) {
                    composer.startReplaceableGroup(1354237595);
                    Texts.note(connectionState == ConnectionState.Connected ? "Looking\u2026" : "Shown when the server is reachable.", null, composer, 0, 2);
                    composer.endReplaceableGroup(false);
                } else {
                    composer.startReplaceableGroup(1354418976);
                    boolean toggleInputsChanged = composer.changedInstance(runner) | composer.changedInstance(server);
                    Object toggleHandler = composer.rememberedValue();
                    if (toggleInputsChanged || toggleHandler == empty) {
                        // One toggle handler is shared by all three switch rows below, which pass
                        // it to WaysInHandler with tags 0, 1 and 2.
                        toggleHandler = new ComposeLambdaBody(runner, this.reloadCount, server, (byte) 4);
                        composer.updateRememberedValue(toggleHandler);
                    }
                    Function3 onToggle = (Function3) toggleHandler;
                    Texts.settingRow("Invite tokens", "From a link or QR code you make", null, false, false, null, ComposeHelpers.composableLambda(-1707611006, new WaysInHandler(waysInInfo, onToggle, runner, (byte) 0), composer), composer, 1572918, 60);
                    String passwordStatus = waysInInfo.getPasswordSet() ? "Set. Anyone who knows it can come in." : "Not set";
                    Object onPasswordClick = composer.rememberedValue();
                    // Depends only on a field of this object, so it is built on first composition
                    // and never rebuilt.
                    if (onPasswordClick == empty) {
                        onPasswordClick = new StateAction(this.passwordPromptShown, (byte) 3);
                        composer.updateRememberedValue(onPasswordClick);
                    }
                    Texts.settingRow("Server password", passwordStatus, null, false, false, (Function0) onPasswordClick, null, composer, 196614, 92);
                    Texts.settingRow("Open to anyone", "No token or password needed", null, false, false, null, ComposeHelpers.composableLambda(1562232954, new WaysInHandler(waysInInfo, onToggle, runner, (byte) 1), composer), composer, 1572918, 60);
                    Texts.settingRow("Approve new devices", "Each one waits for you, whichever way it came in", null, false, false, null, ComposeHelpers.composableLambda(1572003515, new WaysInHandler(waysInInfo, onToggle, runner, (byte) 2), composer), composer, 1572918, 60);
                    Modifier buttonModifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth, 0.0f, 12.0f, 0.0f, 0.0f, 13);
                    // The invite button is enabled only while runner.isActive() returns false.
                    boolean enabled = !runner.isActive();
                    boolean inviteInputsChanged = composer.changedInstance(runner) | composer.changedInstance(server);
                    Object onInvite = composer.rememberedValue();
                    if (inviteInputsChanged || onInvite == empty) {
                        onInvite = new ServerClickHandler(runner, server, this.invite, (byte) 1);
                        composer.updateRememberedValue(onInvite);
                    }
                    // The tail arguments 54 and 0 are the composer's change bits passed on, not
                    // button settings.
                    Texts.primaryButton("Invite a device", buttonModifier, enabled, (Function0) onInvite, composer, 54, 0);
                    composer.endReplaceableGroup(false);
                }
                final Function1 actions = this.actions;
                // The callback is compared with changed (equality), and the server by
                // instance.
                boolean devicesInputsChanged = composer.changed(actions) | composer.changedInstance(server);
                Object onDevices = composer.rememberedValue();
                // Like the handlers above, it is rebuilt on first composition or when either input
                // changes.
                if (devicesInputsChanged || onDevices == empty) {
                    onDevices = new DevicesClickHandler(actions, server, (byte) 1);
                    composer.updateRememberedValue(onDevices);
                }
                Texts.settingRow("Devices on this server", "See them, or remove one", null, false, false, (Function0) onDevices, null, composer, 54, 92);
                Texts.note("Running the server gives you no way into channels you are not a member of.", null, composer, 6, 2);
                composer.endReplaceableGroup(false);
            } else {
                // An empty group keeps the group structure in step with the operator branch.
                composer.startReplaceableGroup(1355975269);
                composer.endReplaceableGroup(false);
            }
            // A header holding a single space.
            Texts.sectionHeader(" ", composer, 6);
            Object onRemove = composer.rememberedValue();
            // Built once, like the password handler, since it only captures removeConfirmShown.
            if (onRemove == empty) {
                onRemove = new StateAction(this.removeConfirmShown, (byte) 2);
                composer.updateRememberedValue(onRemove);
            }
            // The fourth argument is true here only, unlike every other row on this page.
            Texts.settingRow("Remove from this phone", null, null, true, false, (Function0) onRemove, null, composer, 199686, 86);
        } else {
            // Keeps the content drawn in the earlier composition without running any of the body.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
