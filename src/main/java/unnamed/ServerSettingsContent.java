package unnamed;

import kotlin.Unit;
import com.evrilix.engine.WaysInInfo;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Compose content block for one server's settings screen. Admin-only rows are wrapped in groups,
 * and the remembered handlers are read back from slots in call order.
 */
public final class ServerSettingsContent implements Function3 {
    public final Contact state;
    public final ActionHandler server;
    public final Function1 devices;
    public final StatusColors actions;
    public final MutableState onShowLink;
    public final MutableState waysIn;
    public final ResultHolder inviteTokens;
    public final MutableState onPasswordClick;
    public final MutableState onInviteDevice;
    public final MutableState onRemove;

    public ServerSettingsContent(Contact serverInfo, ActionHandler server, Function1 resultCallback, StatusColors statusIcons, MutableState mutableState, MutableState mutableState2, ResultHolder resultHolder, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5) {
        this.state = serverInfo;
        this.server = server;
        this.devices = resultCallback;
        this.actions = statusIcons;
        this.onShowLink = mutableState;
        this.waysIn = mutableState2;
        this.inviteTokens = resultHolder;
        this.onPasswordClick = mutableState3;
        this.onInviteDevice = mutableState4;
        this.onRemove = mutableState5;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        final Contact serverInfo = this.state;
        ConnectionState connectionState = serverInfo.connectionState;
        Composer composerImpl = (Composer) p2;
        int intValue = (Integer) p3;
        // When the change bits show nothing changed, the body is skipped through skipToGroupEnd;
        // otherwise every row below is emitted.
        if (composerImpl.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            String status;
            // Only three connection states map to a status line; any other ordinal goes to
            // noWhenBranchMatched and nothing is drawn.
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
            Texts.settingRow(status, serverInfo.name, null, false, false, null, ComposeHelpers.composableLambda(-314685117, new ConnectionStatusContent(serverInfo, this.actions, (byte) 1), composerImpl), composerImpl, 1572864, 60);
            TextSupport.text("Fingerprint", PaddingModifiers.padding(ModifierCompanion.INSTANCE, 0.0f, 11.0f, 0.0f, 0.0f, 13), 0L, TextUnits.spFromInt(15), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 24630, 0, 262124);
            Texts.fingerprint(serverInfo.fingerprint, composerImpl, 0);
            Texts.note("This is how phones recognise the server. Read it out to someone to let them check they have the right one.", null, composerImpl, 6, 2);
            final ActionHandler server = this.server;
            // Remembered click handlers are rebuilt only when their inputs change
            boolean linkInputsChanged = composerImpl.changedInstance(server) | composerImpl.changedInstance(serverInfo);
            // Slots are read back in call order, so adding, removing or reordering a remembered
            // value shifts every later slot.
            Object rememberedValue = composerImpl.rememberedValue();
            ComposerEmpty empty = ComposerEmpty.EMPTY;
            // The handler is built on first composition (empty sentinel) and again whenever the
            // server or server info instance changes.
            if (linkInputsChanged || rememberedValue == empty) {
                rememberedValue = new ServerClickHandler(server, serverInfo, this.onShowLink, (byte) 0);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Texts.settingRow("Show as a link or QR code", "The address and fingerprint, with no way in", null, false, false, (Function0) rememberedValue, null, composerImpl, 54, 92);
            Texts.settingRow("This phone's ID here", serverInfo.deviceId, null, false, false, null, null, composerImpl, 6, 124);
            if (serverInfo.isOperator) {
                // The admin rows sit in their own group; the non-admin branch opens an empty
                // group, so the remembered slots after this branch keep the same position.
                composerImpl.startReplaceableGroup(1353861069);
                composerImpl.startReplaceableGroup(-649064676);
                // One approval row is shown per pending device ID; an empty list shows no rows.
                for (String pendingId : (List<String>) serverInfo.waitingDevices) {
                    Texts.settingRow("Waiting for approval", StringFormat.concat("Device ", pendingId), null, false, true, null, ComposeHelpers.composableLambda(-819133406, new ApproveDeviceButton(server, serverInfo, pendingId, (byte) 10, false), composerImpl), composerImpl, 1597446, 44);
                }
                composerImpl.endReplaceableGroup(false);
                Texts.sectionHeader("Ways in", composerImpl, 6);
                WaysInInfo waysInInfo = (WaysInInfo) this.waysIn.getValue();
                // Null means ways-in info is not yet available; the caption then depends on
                // whether the connection is up.
                if (waysInInfo == null) {
                    composerImpl.startReplaceableGroup(1354237595);
                    Texts.note(connectionState == ConnectionState.Connected ? "Looking\u2026" : "Shown when the server is reachable.", null, composerImpl, 0, 2);
                    composerImpl.endReplaceableGroup(false);
                } else {
                    composerImpl.startReplaceableGroup(1354418976);
                    boolean tokenInputsChanged = composerImpl.changedInstance(server) | composerImpl.changedInstance(serverInfo);
                    Object rememberedValue3 = composerImpl.rememberedValue();
                    if (tokenInputsChanged || rememberedValue3 == empty) {
                        rememberedValue3 = new ComposeLambdaBody(server, this.inviteTokens, serverInfo, (byte) 4);
                        composerImpl.updateRememberedValue(rememberedValue3);
                    }
                    // The same toggle handler is shared by the three switch rows, which differ
                    // only in their trailing byte.
                    Function3 onToggle = (Function3) rememberedValue3;
                    Texts.settingRow("Invite tokens", "From a link or QR code you make", null, false, false, null, ComposeHelpers.composableLambda(-1707611006, new WaysInHandler(waysInInfo, onToggle, server, (byte) 0), composerImpl), composerImpl, 1572918, 60);
                    String passwordStatus = waysInInfo.getPasswordSet() ? "Set. Anyone who knows it can come in." : "Not set";
                    // This one has no input keys, so it is built once per slot and then reused.
                    Object rememberedValue4 = composerImpl.rememberedValue();
                    if (rememberedValue4 == empty) {
                        rememberedValue4 = new StateAction(this.onPasswordClick, (byte) 3);
                        composerImpl.updateRememberedValue(rememberedValue4);
                    }
                    Texts.settingRow("Server password", passwordStatus, null, false, false, (Function0) rememberedValue4, null, composerImpl, 196614, 92);
                    Texts.settingRow("Open to anyone", "No token or password needed", null, false, false, null, ComposeHelpers.composableLambda(1562232954, new WaysInHandler(waysInInfo, onToggle, server, (byte) 1), composerImpl), composerImpl, 1572918, 60);
                    Texts.settingRow("Approve new devices", "Each one waits for you, whichever way it came in", null, false, false, null, ComposeHelpers.composableLambda(1572003515, new WaysInHandler(waysInInfo, onToggle, server, (byte) 2), composerImpl), composerImpl, 1572918, 60);
                    Modifier buttonModifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth, 0.0f, 12.0f, 0.0f, 0.0f, 13);
                    // The invite button is enabled only while server.isActive() returns false.
                    boolean enabled = !server.isActive();
                    boolean inviteInputsChanged = composerImpl.changedInstance(server) | composerImpl.changedInstance(serverInfo);
                    Object rememberedValue5 = composerImpl.rememberedValue();
                    if (inviteInputsChanged || rememberedValue5 == empty) {
                        rememberedValue5 = new ServerClickHandler(server, serverInfo, this.onInviteDevice, (byte) 1);
                        composerImpl.updateRememberedValue(rememberedValue5);
                    }
                    Texts.primaryButton("Invite a device", buttonModifier, enabled, (Function0) rememberedValue5, composerImpl, 54, 0);
                    composerImpl.endReplaceableGroup(false);
                }
                final Function1 resultCallback = this.devices;
                // The callback is compared with changed (equality), and the server info by
                // instance.
                boolean devicesInputsChanged = composerImpl.changed(resultCallback) | composerImpl.changedInstance(serverInfo);
                Object rememberedValue6 = composerImpl.rememberedValue();
                if (devicesInputsChanged || rememberedValue6 == empty) {
                    rememberedValue6 = new DevicesClickHandler(resultCallback, serverInfo, (byte) 1);
                    composerImpl.updateRememberedValue(rememberedValue6);
                }
                Texts.settingRow("Devices on this server", "See them, or remove one", null, false, false, (Function0) rememberedValue6, null, composerImpl, 54, 92);
                Texts.note("Running the server gives you no way into channels you are not a member of.", null, composerImpl, 6, 2);
                composerImpl.endReplaceableGroup(false);
            } else {
                composerImpl.startReplaceableGroup(1355975269);
                composerImpl.endReplaceableGroup(false);
            }
            // A single-space title gives a header with no visible text.
            Texts.sectionHeader(" ", composerImpl, 6);
            // This one is built once per slot and then reused, the same as the password handler.
            Object rememberedValue7 = composerImpl.rememberedValue();
            if (rememberedValue7 == empty) {
                rememberedValue7 = new StateAction(this.onRemove, (byte) 2);
                composerImpl.updateRememberedValue(rememberedValue7);
            }
            Texts.settingRow("Remove from this phone", null, null, true, false, (Function0) rememberedValue7, null, composerImpl, 199686, 86);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
