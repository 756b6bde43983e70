/*
 * Composable screens for adding a server, checking a new endpoint, listing a server's devices,
 * setting a password and showing a server's details. Each composable opens a restart group and
 * folds the composer's change checks into a dirty bit set. It asks shouldExecute whether to run
 * and calls skipToGroupEnd when it declines; otherwise it remembers its state in a fixed slot
 * order before drawing. It then registers a block on the restart scope so the same call can run
 * again with its original arguments. Dialogs appear while a remembered state is non-null or true,
 * and normalizeToken feeds addServer's invite-token check.
 */
package unnamed;

import com.evrilix.engine.Deaddrop_ffiKt;
import com.evrilix.engine.LinkInfo;
import com.evrilix.engine.WaysInInfo;

import java.util.List;
import java.util.Locale;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

public abstract class ServerDialogs {

    /**
     * Labels for the three auth choices, listed in the same order as the codes addServer's token
     * check tests: 0 for invite token, 1 for password, anything else for none.
     */
    public static final List authMethods;

    static {
        authMethods = CollectionsKt.listOf(new String[]{"Invite token", "Password", "None"});
    }

    /**
     * Shows either a QR scanner or the add-server form. initialInput seeds the link field,
     * onScanned reaches ScannedCodeHandler, and onAdd and onDismiss go to the form content. All
     * eight pieces of form state are kept with rememberSaveable, in a fixed order and before the
     * scanner check, so both branches read the same slots.
     */
    public static final void addServer(String initialInput, final Function0 onDismiss, final Function1 onAdd, final Function1 onScanned, Composer composer, int changed) {
        // Null callbacks throw NullPointerException here, before any group is opened on the
        // composer.
        onDismiss.getClass();
        onAdd.getClass();
        onScanned.getClass();
        composer.startRestartGroup(-561883827);
        // Only initialInput is compared: 4 when it differs from the last composition, 2 when it is
        // the same, ORed onto what the caller passed. The three callbacks' bits come solely from
        // changed. For example, changed 0 with the same text gives 2.
        int dirty = changed | (composer.changed(initialInput) ? 4 : 2);
        // 1170 is 2 + 16 + 128 + 1024, and 1171 adds bit 0. The second argument is false only when
        // bit 0 is clear and each of the four parameter groups holds its "same" value. For
        // example, changed 1168 with unchanged text gives 1170, while any set bit 0 forces a run.
        if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            final ActionHandler runner = CommonUi.rememberActionHandler(composer);
            // rememberedValue and updateRememberedValue walk the composition's slots in call
            // order, and EMPTY marks a slot never written. The initializer is therefore created on
            // the first composition and reused afterwards. Moving or dropping one of these pairs
            // would shift every later slot.
            Object scanningInit = composer.rememberedValue();
            ComposerEmpty rememberedEmpty = ComposerEmpty.EMPTY;
            if (scanningInit == rememberedEmpty) {
                scanningInit = new AddServerFieldInit((byte) 26);
                composer.updateRememberedValue(scanningInit);
            }
            // The empty input array means no key can reset the saved flag.
            final MutableState scanningState = (MutableState) RememberUtils.rememberSaveable(new Object[0], (Function0) scanningInit, composer, 48);
            Object linkInit = composer.rememberedValue();
            // (dirty & 14) == 4 means initialInput changed, so the link factory is rebuilt around
            // the new text. Every other initializer here is built only once.
            if ((dirty & 14) == 4 || linkInit == rememberedEmpty) {
                linkInit = new LinkStateFactory(initialInput, (byte) 1);
                composer.updateRememberedValue(linkInit);
            }
            final MutableState linkState = (MutableState) RememberUtils.rememberSaveable(new Object[0], (Function0) linkInit, composer, 0);
            Object nameInit = composer.rememberedValue();
            if (nameInit == rememberedEmpty) {
                nameInit = new AddServerFieldInit((byte) 27);
                composer.updateRememberedValue(nameInit);
            }
            final MutableState nameState = (MutableState) RememberUtils.rememberSaveable(new Object[0], (Function0) nameInit, composer, 48);
            Object tokenInit = composer.rememberedValue();
            if (tokenInit == rememberedEmpty) {
                tokenInit = new AddServerFieldInit((byte) 28);
                composer.updateRememberedValue(tokenInit);
            }
            final MutableState tokenState = (MutableState) RememberUtils.rememberSaveable(new Object[0], (Function0) tokenInit, composer, 48);
            Object hostInit = composer.rememberedValue();
            if (hostInit == rememberedEmpty) {
                hostInit = new AddServerFieldInit((byte) 29);
                composer.updateRememberedValue(hostInit);
            }
            final MutableState hostState = (MutableState) RememberUtils.rememberSaveable(new Object[0], (Function0) hostInit, composer, 48);
            Object portInit = composer.rememberedValue();
            if (portInit == rememberedEmpty) {
                portInit = new StartupTask((byte) 0);
                composer.updateRememberedValue(portInit);
            }
            final MutableState portState = (MutableState) RememberUtils.rememberSaveable(new Object[0], (Function0) portInit, composer, 48);
            Object authTypeInit = composer.rememberedValue();
            if (authTypeInit == rememberedEmpty) {
                authTypeInit = new StartupTask((byte) 1);
                composer.updateRememberedValue(authTypeInit);
            }
            // authType is kept as a ResultHolder, whose int is read with getIntValue in the token
            // check below.
            final ResultHolder authType = (ResultHolder) RememberUtils.rememberSaveable(new Object[0], (Function0) authTypeInit, composer, 48);
            Object secretInit = composer.rememberedValue();
            if (secretInit == rememberedEmpty) {
                secretInit = new StartupTask((byte) 2);
                composer.updateRememberedValue(secretInit);
            }
            final MutableState secretState = (MutableState) RememberUtils.rememberSaveable(new Object[0], (Function0) secretInit, composer, 48);
            // While scanning is on, only the scanner is composed. This branch closes its own
            // restart group and returns, so the form below is not reached on that pass.
            if (((Boolean) scanningState.getValue()).booleanValue()) {
                composer.startReplaceGroup(-1592855829);
                // Each scanner callback is rebuilt when scanningState differs from the one in its
                // slot, so each one holds the current state object.
                boolean scanChanged = composer.changed(scanningState);
                Object onScanBack = composer.rememberedValue();
                if (scanChanged || onScanBack == rememberedEmpty) {
                    onScanBack = new StateResetter(scanningState, (byte) 27);
                    composer.updateRememberedValue(onScanBack);
                }
                // Back presses during a scan are handed to onScanBack.
                ActivitySupport.backHandler(false, (Function0) onScanBack, composer, 0, 1);
                boolean closeChanged = composer.changed(scanningState);
                Object closeScanner = composer.rememberedValue();
                if (closeChanged || closeScanner == rememberedEmpty) {
                    closeScanner = new StateResetter(scanningState, (byte) 28);
                    composer.updateRememberedValue(closeScanner);
                }
                Function0 onClose = (Function0) closeScanner;
                boolean resultChanged = composer.changed(scanningState);
                Object onScanResult = composer.rememberedValue();
                if (resultChanged || onScanResult == rememberedEmpty) {
                    // ScannedCodeHandler receives both onScanned and scanningState, so a scan
                    // result can reach the caller together with the scanning flag.
                    onScanResult = new ScannedCodeHandler(onScanned, scanningState, (byte) 1);
                    composer.updateRememberedValue(onScanResult);
                }
                ScanUi.scanDialog("Scan a QR code", "Point the camera at the code for the server, or for the channel you were invited to.", onClose, (Function1) onScanResult, composer, 54);
                composer.endReplaceGroup(false);
                // The early return still has to end the restart group and set its block. The block
                // class is shared with the normal exit below but is built with byte 0 instead of
                // 1.
                ScopeUpdate scanRestartScope = composer.endRestartGroup();
                if (scanRestartScope != null) {
                    scanRestartScope.block = new AddServerBlock(initialInput, onDismiss, onAdd, onScanned, changed, (byte) 0);
                }
                return;
            } else {
                // An empty replace group under a different key keeps the group layout distinct
                // from the scanner branch's group.
                composer.startReplaceGroup(-1592538699);
                composer.endReplaceGroup(false);
                // readLink parses the trimmed link text on every pass, and its LinkInfo goes to
                // both the form content and the link screen.
                LinkInfo linkInfo = Deaddrop_ffiKt.readLink(StringsKt.trim((String) linkState.getValue()).toString());
                // canAdd below needs this to be true, so the manual host, port and auth fields
                // count only while the link field is blank.
                boolean linkBlank = StringsKt.isBlank((String) linkState.getValue());
                // A host may only hold letters, digits and the characters of IP address literals.
                boolean hostValid = false;
                // A blank host stays invalid. "node-1.lan" passes, "node 1" fails on the space and
                // "node_1" fails on the underscore. isLetterOrDigit also admits non-ASCII letters
                // and digits.
                if (!StringsKt.isBlank((String) hostState.getValue())) {
                    String host = StringsKt.trim((String) hostState.getValue()).toString();
                    hostValid = true;
                    for (int k = 0; k < host.length(); k++) {
                        char c = host.charAt(k);
                        if (!Character.isLetterOrDigit(c) && !StringsKt.contains(".-:[]", c, false)) {
                            hostValid = false;
                            break;
                        }
                    }
                }
                String portText = StringsKt.trim((String) portState.getValue()).toString();
                portText.getClass();
                // checkRadix throws only for a radix outside 2 to 36, so 10 always passes.
                CharsKt.checkRadix(10);
                // Parses a decimal int or gives null; the value is accumulated negatively so Integer.MIN_VALUE fits.
                Integer port = null;
                // Every break out of this labeled block leaves port null: empty text, a lone sign,
                // a non-digit, or a value beyond the int range.
                parse: {
                    int length = portText.length();
                    if (length == 0) {
                        break parse;
                    }
                    char first = portText.charAt(0);
                    // The limit is the most negative accumulator allowed: -Integer.MAX_VALUE for a
                    // plain or '+' number, and Integer.MIN_VALUE when the text starts with '-'.
                    int limit = -Integer.MAX_VALUE;
                    int start;
                    boolean negative;
                    // '+' and '-' both sort below '0', so a first character under '0' is either a
                    // sign or invalid. A sign with no digits after it is rejected.
                    if (first < '0') {
                        if (length == 1) {
                            break parse;
                        }
                        if (first == '+') {
                            start = 1;
                            negative = false;
                        } else if (first == '-') {
                            limit = Integer.MIN_VALUE;
                            start = 1;
                            negative = true;
                        } else {
                            break parse;
                        }
                    } else {
                        start = 0;
                        negative = false;
                    }
                    // This is a loose first bound. The first time result drops below it, the exact
                    // bound limit / 10 replaces it, and being below that too means multiplying by
                    // 10 would pass the limit. A later drop below the replaced bound ends parsing.
                    int limitBeforeMultiply = -59652323;
                    int result = 0;
                    for (int k = start; k < length; k++) {
                        int digit = Character.digit((int) portText.charAt(k), 10);
                        if (digit < 0) {
                            break parse;
                        }
                        if (result < limitBeforeMultiply) {
                            if (limitBeforeMultiply != -59652323) {
                                break parse;
                            }
                            limitBeforeMultiply = limit / 10;
                            if (result < limitBeforeMultiply) {
                                break parse;
                            }
                        }
                        // For example, "8080" moves result through 0, -8, -80, -808 and -8080, and
                        // it is negated to 8080 below.
                        result *= 10;
                        // result < limit + digit is the test for result - digit < limit, written
                        // so the subtraction itself never wraps.
                        if (result < limit + digit) {
                            break parse;
                        }
                        result -= digit;
                    }
                    port = negative ? result : -result;
                }
                if (port != null) {
                    int portNumber = port.intValue();
                    // Only 1 to 65535 survive. "0", "65536" and "-1" all parse but end as null,
                    // the same as unparseable text.
                    if (1 > portNumber || portNumber >= 65536) {
                        port = null;
                    }
                }
                // An invite token needs 32 characters once normalized, a password must not be empty, no way in needs nothing.
                int authMethod = authType.getIntValue();
                // normalizeToken drops whitespace and hyphens and lowercases before counting, so
                // 32 token characters typed in hyphenated groups of four (39 characters in all)
                // still pass. The password case measures the raw secret, so a single space is
                // accepted.
                boolean tokenValid = authMethod != 0
                        ? authMethod != 1 || ((String) secretState.getValue()).length() > 0
                        : normalizeToken((String) secretState.getValue()).length() == 32;
                // For example, an empty link, host "node-1.lan", port "8080" and a 32-character
                // token give true, and typing anything into the link field turns it false.
                boolean canAdd = linkBlank && hostValid && port != null && tokenValid;
                // AddServerContent receives canAdd, the parsed port and the field states it passes
                // to onAdd. DeadDropLinkScreen receives the raw states, including portState and
                // scanningState. Each lambda is built under a fixed key.
                CommonUi.screenScaffold("Add a server", null, onDismiss, null, ComposeHelpers.composableLambda(-1971113427, new AddServerContent(linkInfo, canAdd, runner, onDismiss, linkState, tokenState, nameState, onAdd, hostState, port, secretState, authType), composer), false, ComposeHelpers.composableLambda(345684059, new DeadDropLinkScreen(scanningState, linkState, linkBlank, linkInfo, tokenState, secretState, nameState, hostState, portState, authType), composer), composer, 1597830, 42);
            }
        } else {
            // Reached when shouldExecute declines, so the previous output stays as it is.
            composer.skipToGroupEnd();
        }
        // A null scope leaves nothing to register. Otherwise the block reruns addServer with the
        // original changed value, not dirty.
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        restartScope.block = new AddServerBlock(initialInput, onDismiss, onAdd, onScanned, changed, (byte) 1);
    }

    /**
     * Dialog titled with the endpoint as "host : port". CheckServerEffect is rebuilt when the
     * endpoint changes, and the attempts counter's value is passed along with it as the effect
     * key.
     */
    public static final void checkServer(final Endpoint endpoint, final Function0 onDismiss, final Function0 onConfirm, Composer composer, int changed) {
        onDismiss.getClass();
        onConfirm.getClass();
        composer.startRestartGroup(-1496425100);
        // Only endpoint is compared here, giving 4 when it differs and 2 when it is the same. Both
        // callbacks' bits come solely from changed.
        int dirty = changed | (composer.changed(endpoint) ? 4 : 2);
        // 147 is 1 + 2 + 16 + 128, so skipping needs bit 0 clear and all three parameter groups at
        // their "same" values. For example, changed 144 with an unchanged endpoint gives 146.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            ActionHandler runner = CommonUi.rememberActionHandler(composer);
            Object rememberedFingerprint = composer.rememberedValue();
            ComposerEmpty rememberedEmpty = ComposerEmpty.EMPTY;
            if (rememberedFingerprint == rememberedEmpty) {
                // Three plain remembered states: the fingerprint starting at null, the failure
                // flag starting at false and the attempt counter starting at 0. The effect gets
                // the first two, CheckServerContent gets the fingerprint, and the other lambda
                // gets all three.
                rememberedFingerprint = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedFingerprint);
            }
            MutableState fingerprintState = (MutableState) rememberedFingerprint;
            Object rememberedFailed = composer.rememberedValue();
            if (rememberedFailed == rememberedEmpty) {
                rememberedFailed = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedFailed);
            }
            MutableState failedState = (MutableState) rememberedFailed;
            Object rememberedAttempts = composer.rememberedValue();
            if (rememberedAttempts == rememberedEmpty) {
                rememberedAttempts = new ResultHolder(0);
                composer.updateRememberedValue(rememberedAttempts);
            }
            ResultHolder attempts = (ResultHolder) rememberedAttempts;
            // Read on each pass so that the counter's latest value is passed to launchedEffect.
            Integer attempt = attempts.getIntValue();
            Object checkEffect = composer.rememberedValue();
            // Only the stored effect object is tied to endpoint; launchedEffect's key is the
            // attempt number read above.
            if ((dirty & 14) == 4 || checkEffect == rememberedEmpty) {
                checkEffect = new CheckServerEffect(failedState, fingerprintState, endpoint, null, (byte) 9);
                composer.updateRememberedValue(checkEffect);
            }
            DeadDropUiKt.launchedEffect((Function2) checkEffect, composer, attempt);
            // CheckServerContent gets endpoint, onConfirm and onDismiss plus the same fingerprint
            // state the effect receives.
            CommonUi.screenScaffold("Check this server", endpoint.host + " : " + endpoint.port, onDismiss, null, ComposeHelpers.composableLambda(1130736788, new CheckServerContent(fingerprintState, onDismiss, runner, onConfirm, endpoint), composer), false, ComposeHelpers.composableLambda(-975076058, new ComposeLambdaBody(fingerprintState, failedState, attempts, (byte) 3), composer), composer, 1597830, 40);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        // The block reruns checkServer with the original changed value.
        restartScope.block = new CheckServerBlock(endpoint, onDismiss, onConfirm, changed, (byte) 9);
    }

    /**
     * Lists the server's devices and asks for confirmation before removing one. The effect gets the
     * server id, the reload counter and the device count as keys, so a change in any of them
     * passes new keys.
     */
    public static final void deviceList(final Contact server, final Function0 onDismiss, Composer composer, int changed) {
        int dirty;
        onDismiss.getClass();
        composer.startRestartGroup(2131308960);
        // When bits 6 are clear, the caller did not settle server's state, so it is compared
        // here. Bit 8 chooses instance comparison over equality.
        if ((changed & 6) == 0) {
            // For example, changed 0 with an equal server gives dirty 2, and a different server
            // gives 4.
            dirty = (((changed & 8) == 0 ? composer.changed(server) : composer.changedInstance(server)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // onDismiss is compared by instance, only when the caller left bits 16 and 32 clear: 32
        // for a new lambda object, 16 for the same one.
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 32 : 16;
        }
        // 19 is 1 + 2 + 16, so skipping needs dirty & 19 to equal 18: bit 0 clear, server at 2 and
        // onDismiss at 16.
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            ActionHandler runner = CommonUi.rememberActionHandler(composer);
            Object rememberedDevices = composer.rememberedValue();
            ComposerEmpty rememberedEmpty = ComposerEmpty.EMPTY;
            if (rememberedDevices == rememberedEmpty) {
                // The device list and the device name awaiting confirmation both start at null,
                // and the reload counter starts at 0. A null name means no confirmation dialog is
                // shown.
                rememberedDevices = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedDevices);
            }
            MutableState devicesState = (MutableState) rememberedDevices;
            Object rememberedReloadCount = composer.rememberedValue();
            if (rememberedReloadCount == rememberedEmpty) {
                rememberedReloadCount = new ResultHolder(0);
                composer.updateRememberedValue(rememberedReloadCount);
            }
            ResultHolder reloadCount = (ResultHolder) rememberedReloadCount;
            Object rememberedPending = composer.rememberedValue();
            if (rememberedPending == rememberedEmpty) {
                rememberedPending = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedPending);
            }
            MutableState pendingState = (MutableState) rememberedPending;
            // These are the effect's three keys. For example, a new waiting device raises the
            // count and so changes the third key.
            Integer serverId = server.id;
            Integer reload = reloadCount.getIntValue();
            Integer waitingCount = Integer.valueOf(server.waitingDevices.size());
            int serverBits = dirty & 14;
            // True when server changed, either by the dirty bits or, under bit 8, by instance.
            boolean serverChanged = serverBits == 4 || (dirty & 8) != 0 && composer.changedInstance(server);
            Object loadDevices = composer.rememberedValue();
            if (serverChanged || loadDevices == rememberedEmpty) {
                // With byte 0, ServerLoadEffect gets the server and devicesState; serverDetails
                // builds the same class with byte 1 and its ways-in state.
                loadDevices = new ServerLoadEffect(server, devicesState, null, (byte) 0);
                composer.updateRememberedValue(loadDevices);
            }
            DeadDropUiKt.launchedEffectWithThreeKeys(serverId, reload, waitingCount, (Function2) loadDevices, composer);
            // The null branch and the dialog branch use replace-group keys one apart, so each
            // keeps its own group.
            String pending = (String) pendingState.getValue();
            if (pending == null) {
                composer.startReplaceGroup(1324136652);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(1324136653);
                // For example, pending "phone-2" gives "Remove device phone-2?".
                String title = "Remove device " + pending + "?";
                boolean runnerChanged = composer.changedInstance(runner);
                // The remove action captures runner, server and pending, so it is rebuilt when any
                // of them changes. The plain | makes the runner and pending comparisons run on
                // every pass.
                boolean removeChanged = (serverBits == 4 || (dirty & 8) != 0 && composer.changedInstance(server)) | runnerChanged | composer.changed(pending);
                Object rememberedRemove = composer.rememberedValue();
                if (removeChanged || rememberedRemove == rememberedEmpty) {
                    RemoveDeviceAction removeDeviceAction = new RemoveDeviceAction(runner, pendingState, reloadCount, server, pending);
                    composer.updateRememberedValue(removeDeviceAction);
                    rememberedRemove = removeDeviceAction;
                }
                Function0 removeAction = (Function0) rememberedRemove;
                Object cancelRemove = composer.rememberedValue();
                if (cancelRemove == rememberedEmpty) {
                    // Built once, because pendingState is the same remembered object for the life
                    // of this slot, so there is nothing to compare.
                    cancelRemove = new StateResetter(pendingState, (byte) 29);
                    composer.updateRememberedValue(cancelRemove);
                }
                CommonUi.confirmDialog(title, "It is taken off the server, with its place in every channel and any channel it owns. Whoever holds it would need a new way in to come back.", "Remove", removeAction, (Function0) cancelRemove, composer, 25008);
                composer.endReplaceGroup(false);
            }
            // (dirty << 3) & 896 moves onDismiss's change bits (16 or 32) to 128 or 256, the
            // position of screenScaffold's third argument.
            CommonUi.screenScaffold("Devices", server.name, onDismiss, null, null, false, ComposeHelpers.composableLambda(1532700590, new ComposableBlock(server, devicesState, runner, pendingState), composer), composer, (dirty << 3) & 896 | 1572870, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The block reruns deviceList with the original changed value.
            restartScope.block = new DeviceListBlock(server, onDismiss, changed, (byte) 4);
        }
    }

    /**
     * Password dialog in which hasPassword goes to the PasswordPrompt title lambda. The typed text
     * lives in passwordState, which NewPasswordField and SetPasswordButton share;
     * SetPasswordButton also holds onPassword.
     */
    public static final void passwordPrompt(final boolean hasPassword, final Function0 onDismiss, final Function1 onPassword, Composer composer, int changed) {
        composer.startRestartGroup(1429785178);
        // hasPassword (2 or 4) and onPassword (128 or 256) are compared on every pass and ORed
        // onto changed. onDismiss gets no comparison, so its bits come only from the caller, such
        // as the 48 that serverDetails passes.
        int dirty = changed | (composer.changed(hasPassword) ? 4 : 2) | (composer.changedInstance(onPassword) ? 256 : 128);
        // The same 147 mask as checkServer: bit 0 plus three parameter groups.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            Object rememberedPassword = composer.rememberedValue();
            if (rememberedPassword == ComposerEmpty.EMPTY) {
                // The text starts empty and is remembered plainly, not saved.
                rememberedPassword = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(rememberedPassword);
            }
            MutableState passwordState = (MutableState) rememberedPassword;
            ScreenContent.render(onDismiss, ComposeHelpers.composableLambda(-2080645982, new SetPasswordButton(onPassword, passwordState), composer), null, ComposeHelpers.composableLambda(1507724708, new PasswordPrompt(hasPassword, onPassword, onDismiss), composer), PaddingModifiers.passwordDialogTitle, ComposeHelpers.composableLambda(-1699653849, new NewPasswordField(passwordState, (byte) 1), composer), null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        // The restart block uses PasswordPrompt's four-argument constructor with the original
        // changed value.
        restartScope.block = new PasswordPrompt(hasPassword, onDismiss, onPassword, changed);
    }

    /**
     * Settings screen for one server. Four of its six remembered states decide which overlays are
     * drawn before the scaffold: the invite code, the share link, the password prompt and the
     * removal confirmation. ServerSettingsContent receives all six states together with actions,
     * runner and the status colors.
     */
    public static final void serverDetails(final Contact server, final Function0 onDismiss, final Function1 actions, Composer composer, int changed) {
        // server's fields are read before the null checks, so a null server throws here, ahead of
        // the callback checks.
        String name = server.name;
        boolean owned = server.isOperator;
        onDismiss.getClass();
        actions.getClass();
        composer.startRestartGroup(-1484886165);
        int dirty;
        // The same layout as deviceList for server and onDismiss, plus actions compared by
        // instance at 256 or 128.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(server) : composer.changedInstance(server)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(actions) ? 256 : 128;
        }
        // 147 is bit 0 plus the three parameter groups at their "same" values 2, 16 and 128.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            ActionHandler runner = CommonUi.rememberActionHandler(composer);
            Object rememberedWaysIn = composer.rememberedValue();
            ComposerEmpty rememberedEmpty = ComposerEmpty.EMPTY;
            if (rememberedWaysIn == rememberedEmpty) {
                // All six states are plain remembers starting at null, 0 or false.
                rememberedWaysIn = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedWaysIn);
            }
            MutableState waysInState = (MutableState) rememberedWaysIn;
            Object rememberedReloadCount = composer.rememberedValue();
            if (rememberedReloadCount == rememberedEmpty) {
                rememberedReloadCount = new ResultHolder(0);
                composer.updateRememberedValue(rememberedReloadCount);
            }
            ResultHolder reloadCount = (ResultHolder) rememberedReloadCount;
            Object rememberedInvite = composer.rememberedValue();
            if (rememberedInvite == rememberedEmpty) {
                rememberedInvite = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedInvite);
            }
            MutableState inviteState = (MutableState) rememberedInvite;
            Object rememberedLink = composer.rememberedValue();
            if (rememberedLink == rememberedEmpty) {
                rememberedLink = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedLink);
            }
            MutableState linkState = (MutableState) rememberedLink;
            Object rememberedPasswordPrompt = composer.rememberedValue();
            if (rememberedPasswordPrompt == rememberedEmpty) {
                rememberedPasswordPrompt = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedPasswordPrompt);
            }
            MutableState passwordPromptShown = (MutableState) rememberedPasswordPrompt;
            Object rememberedRemoveConfirm = composer.rememberedValue();
            if (rememberedRemoveConfirm == rememberedEmpty) {
                rememberedRemoveConfirm = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedRemoveConfirm);
            }
            MutableState removeConfirmShown = (MutableState) rememberedRemoveConfirm;
            // Ways-in info is loaded only for a server this phone runs that is connected.
            // Otherwise waysInState keeps whatever it last held, starting from null.
            if (owned && server.connectionState == ConnectionState.Connected) {
                composer.startReplaceGroup(1919949229);
                Integer serverId = server.id;
                Integer reload = reloadCount.getIntValue();
                // The same server-changed test as in deviceList.
                boolean serverChanged = (dirty & 14) == 4 || (dirty & 8) != 0 && composer.changedInstance(server);
                Object loadWaysIn = composer.rememberedValue();
                if (serverChanged || loadWaysIn == rememberedEmpty) {
                    loadWaysIn = new ServerLoadEffect(server, waysInState, null, (byte) 1);
                    composer.updateRememberedValue(loadWaysIn);
                }
                // Keyed on the server id and the reload count, so a new reload count passes new
                // keys.
                DeadDropUiKt.launchedEffectWithTwoKeys(serverId, reload, (Function2) loadWaysIn, composer);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(1920081847);
                composer.endReplaceGroup(false);
            }
            String invite = (String) inviteState.getValue();
            // Each overlay below has the same shape: an empty replace group while its state is
            // off, a group keyed one higher holding the dialog while it is on, and a dismiss
            // action built once around that state.
            if (invite == null) {
                composer.startReplaceGroup(1920103267);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(1920103268);
                Object closeInvite = composer.rememberedValue();
                if (closeInvite == rememberedEmpty) {
                    closeInvite = new StateResetter(inviteState, (byte) 1);
                    composer.updateRememberedValue(closeInvite);
                }
                CommonUi.codeDialog("Invite a device", "Show or send this to one person. It lets one new phone onto this server and works once, for a day.", invite, (Function0) closeInvite, composer, 54 | 3072);
                composer.endReplaceGroup(false);
            }
            String link = (String) linkState.getValue();
            if (link == null) {
                composer.startReplaceGroup(1920395287);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(1920395288);
                Object closeLink = composer.rememberedValue();
                if (closeLink == rememberedEmpty) {
                    closeLink = new StateResetter(linkState, (byte) 4);
                    composer.updateRememberedValue(closeLink);
                }
                // The share-link dialog is titled with the server's name.
                CommonUi.codeDialog(name, "This holds the server's address and fingerprint, and no way in. Whoever adds the server with it still needs the password or your approval, unless the server is open to anyone.", link, (Function0) closeLink, composer, 48 | 3072);
                composer.endReplaceGroup(false);
            }
            if (((Boolean) passwordPromptShown.getValue()).booleanValue()) {
                composer.startReplaceGroup(1920768838);
                WaysInInfo waysInInfo = (WaysInInfo) waysInState.getValue();
                // passwordSet is false while ways-in info is null, which includes a server not run
                // here or not connected, whose info is never loaded.
                boolean passwordSet = waysInInfo != null && waysInInfo.getPasswordSet();
                Object closePrompt = composer.rememberedValue();
                if (closePrompt == rememberedEmpty) {
                    closePrompt = new StateResetter(passwordPromptShown, (byte) 5);
                    composer.updateRememberedValue(closePrompt);
                }
                Function0 onClosePrompt = (Function0) closePrompt;
                boolean runnerChanged = composer.changedInstance(runner);
                // PasswordSubmitHandler captures runner and server, so it is rebuilt when either
                // changes. It also receives passwordPromptShown and reloadCount.
                boolean submitChanged = ((dirty & 14) == 4 || (dirty & 8) != 0 && composer.changedInstance(server)) | runnerChanged;
                Object onPassword = composer.rememberedValue();
                if (submitChanged || onPassword == rememberedEmpty) {
                    onPassword = new PasswordSubmitHandler(runner, passwordPromptShown, reloadCount, server, (byte) 5);
                    composer.updateRememberedValue(onPassword);
                }
                passwordPrompt(passwordSet, onClosePrompt, (Function1) onPassword, composer, 48);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(1921092695);
                composer.endReplaceGroup(false);
            }
            if (((Boolean) removeConfirmShown.getValue()).booleanValue()) {
                composer.startReplaceGroup(1921146108);
                // For example, a server named "Home" gives "Remove Home from this phone?".
                StringBuilder titleBuilder = new StringBuilder("Remove ");
                titleBuilder.append(name);
                titleBuilder.append(" from this phone?");
                String title = titleBuilder.toString();
                StringBuilder messageBuilder = new StringBuilder();
                messageBuilder.append("Your identity on it, your keys for it and your message history from it are destroyed, and the server is told to forget this phone. Channels you own there are deleted for everyone. You would need a new invite to come back, and would be a new device to everyone there.");
                // Operators get one more sentence about the operator token; others get nothing
                // appended.
                messageBuilder.append(owned ? " Nobody will run this server until a new operator token is made on the machine it runs on." : "");
                String message = messageBuilder.toString();
                // (dirty & 112) == 32 means onDismiss is a new instance. RemoveServerAction
                // captures it, so the action is rebuilt then, as well as for a new runner or
                // server.
                boolean removeChanged = composer.changedInstance(runner) | (dirty & 112) == 32 | ((dirty & 14) == 4 || (dirty & 8) != 0 && composer.changedInstance(server));
                Object removeServer = composer.rememberedValue();
                if (removeChanged || removeServer == rememberedEmpty) {
                    removeServer = new RemoveServerAction(runner, onDismiss, removeConfirmShown, server, (byte) 6);
                    composer.updateRememberedValue(removeServer);
                }
                Function0 onRemove = (Function0) removeServer;
                Object cancelRemove = composer.rememberedValue();
                if (cancelRemove == rememberedEmpty) {
                    cancelRemove = new StateResetter(removeConfirmShown, (byte) 6);
                    composer.updateRememberedValue(cancelRemove);
                }
                CommonUi.confirmDialog(title, message, "Remove", onRemove, (Function0) cancelRemove, composer, 24960);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(1921854551);
                composer.endReplaceGroup(false);
            }
            // Status colors are read from the ThemeExtras composition local and passed to the
            // content.
            StatusColors statusColors = (StatusColors) composer.consume(ThemeExtras.localStatusColors);
            // The subtitle appears only for a server this phone runs, and the dirty shift carries
            // onDismiss's bits as in deviceList.
            CommonUi.screenScaffold(name, owned ? "You run this server" : null, onDismiss, null, null, false, ComposeHelpers.composableLambda(84240669, new ServerSettingsContent(server, runner, actions, statusColors, linkState, waysInState, reloadCount, passwordPromptShown, inviteState, removeConfirmShown), composer), composer, (dirty << 3) & 896 | 1572864, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        // The block reruns serverDetails with the original changed value.
        restartScope.block = new ServerDetailsBlock(server, onDismiss, actions, changed, (byte) 13);
    }

    /**
     * Removes every whitespace character and hyphen, then lowercases with Locale.ROOT so the
     * default locale's casing rules are not used. For example, " Ab-CD 12 " gives "abcd12", and a
     * token made only of separators gives an empty string, which fails the 32-character check.
     */
    public static final String normalizeToken(String token) {
        StringBuilder kept = new StringBuilder();
        int length = token.length();
        for (int i = 0; i < length; i++) {
            char c = token.charAt(i);
            if (!CharsKt.isWhitespace(c) && c != '-') {
                kept.append(c);
            }
        }
        String normalized = kept.toString().toLowerCase(Locale.ROOT);
        normalized.getClass();
        return normalized;
    }
}
