package unnamed;

import com.evrilix.engine.Deaddrop_ffiKt;
import com.evrilix.engine.LinkInfo;
import com.evrilix.engine.WaysInInfo;

import java.util.List;
import java.util.Locale;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Compose dialogs for adding a server, checking one, listing its devices, entering a password and
 * showing a server's details. Each function closes its restart group and sets a block that calls
 * it again with the same arguments.
 */
public abstract class ServerDialogs {

    /**
     * Order matters: addServer treats method index 0 as invite token, 1 as password and any other
     * as no way in.
     */
    public static final List authMethods;

    static {
        authMethods = CollectionsUtil.listOf(new String[]{"Invite token", "Password", "None"});
    }

    /**
     * Shows either the QR scanner or the add dialog. Field values are kept with rememberSaveable,
     * and the link field starts from initialInput. Adding is allowed only while the link field is
     * blank, the host is valid, the port is in 1..65535 and the chosen way in is filled in.
     */
    public static final void addServer(String initialInput, final Function0 onDismiss, final Function1 onAdd, final Function1 onScanned, Composer composer, int changed) {
        // A null callback fails here with a NullPointerException.
        onDismiss.getClass();
        onAdd.getClass();
        onScanned.getClass();
        composer.startRestartGroup(-561883827);
        // Bit 4 marks initialInput as changed since the last pass and bit 2 as unchanged. The
        // later checks of (dirty & 14) == 4 read this.
        int dirty = changed | (composer.changed(initialInput) ? 4 : 2);
        // When nothing changed and skipping is allowed, the else branch skips to the group end.
        if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            final ActionHandler rememberDialogScope = CommonUi.rememberActionHandler(composer);
            Object[] objArr = new Object[0];
            // Remembered values are read back by position, so these remember calls must keep the
            // same order and count on every pass.
            Object rememberedValue = composer.rememberedValue();
            ComposerEmpty rememberedEmpty = ComposerEmpty.EMPTY;
            if (rememberedValue == rememberedEmpty) {
                rememberedValue = new AddServerFieldInit((byte) 26);
                composer.updateRememberedValue(rememberedValue);
            }
            final MutableState mutableState = (MutableState) RememberUtils.rememberSaveable(objArr, (Function0) rememberedValue, composer, 48);
            Object[] objArr2 = new Object[0];
            Object rememberedValue2 = composer.rememberedValue();
            // Rebuilt when initialInput changes, so the captured initial text is the caller's
            // latest one.
            if ((dirty & 14) == 4 || rememberedValue2 == rememberedEmpty) {
                rememberedValue2 = new LinkStateFactory(initialInput, (byte) 1);
                composer.updateRememberedValue(rememberedValue2);
            }
            final MutableState mutableState2 = (MutableState) RememberUtils.rememberSaveable(objArr2, (Function0) rememberedValue2, composer, 0);
            Object[] objArr3 = new Object[0];
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == rememberedEmpty) {
                rememberedValue3 = new AddServerFieldInit((byte) 27);
                composer.updateRememberedValue(rememberedValue3);
            }
            final MutableState mutableState3 = (MutableState) RememberUtils.rememberSaveable(objArr3, (Function0) rememberedValue3, composer, 48);
            Object[] objArr4 = new Object[0];
            Object rememberedValue4 = composer.rememberedValue();
            if (rememberedValue4 == rememberedEmpty) {
                rememberedValue4 = new AddServerFieldInit((byte) 28);
                composer.updateRememberedValue(rememberedValue4);
            }
            final MutableState mutableState4 = (MutableState) RememberUtils.rememberSaveable(objArr4, (Function0) rememberedValue4, composer, 48);
            Object[] objArr5 = new Object[0];
            Object rememberedValue5 = composer.rememberedValue();
            if (rememberedValue5 == rememberedEmpty) {
                rememberedValue5 = new AddServerFieldInit((byte) 29);
                composer.updateRememberedValue(rememberedValue5);
            }
            final MutableState mutableState5 = (MutableState) RememberUtils.rememberSaveable(objArr5, (Function0) rememberedValue5, composer, 48);
            Object[] objArr6 = new Object[0];
            Object rememberedValue6 = composer.rememberedValue();
            if (rememberedValue6 == rememberedEmpty) {
                rememberedValue6 = new StartupTask((byte) 0);
                composer.updateRememberedValue(rememberedValue6);
            }
            final MutableState mutableState6 = (MutableState) RememberUtils.rememberSaveable(objArr6, (Function0) rememberedValue6, composer, 48);
            Object[] objArr7 = new Object[0];
            Object rememberedValue7 = composer.rememberedValue();
            if (rememberedValue7 == rememberedEmpty) {
                rememberedValue7 = new StartupTask((byte) 1);
                composer.updateRememberedValue(rememberedValue7);
            }
            final ResultHolder resultHolder = (ResultHolder) RememberUtils.rememberSaveable(objArr7, (Function0) rememberedValue7, composer, 48);
            Object[] objArr8 = new Object[0];
            Object rememberedValue8 = composer.rememberedValue();
            if (rememberedValue8 == rememberedEmpty) {
                rememberedValue8 = new StartupTask((byte) 2);
                composer.updateRememberedValue(rememberedValue8);
            }
            final MutableState mutableState7 = (MutableState) RememberUtils.rememberSaveable(objArr8, (Function0) rememberedValue8, composer, 48);
            // While scanning, only the scanner is shown and the function returns early. It
            // therefore ends its own restart group inside this branch.
            if (((Boolean) mutableState.getValue()).booleanValue()) {
                composer.startReplaceGroup(-1592855829);
                // Each scanner callback is rebuilt if the scan flag's state object changes.
                boolean scanChanged = composer.changed(mutableState);
                Object rememberedValue9 = composer.rememberedValue();
                if (scanChanged || rememberedValue9 == rememberedEmpty) {
                    rememberedValue9 = new StateResetter(mutableState, (byte) 27);
                    composer.updateRememberedValue(rememberedValue9);
                }
                ActivitySupport.backHandler(false, (Function0) rememberedValue9, composer, 0, 1);
                boolean closeChanged = composer.changed(mutableState);
                Object rememberedValue10 = composer.rememberedValue();
                if (closeChanged || rememberedValue10 == rememberedEmpty) {
                    rememberedValue10 = new StateResetter(mutableState, (byte) 28);
                    composer.updateRememberedValue(rememberedValue10);
                }
                Function0 factory = (Function0) rememberedValue10;
                boolean resultChanged = composer.changed(mutableState);
                Object rememberedValue11 = composer.rememberedValue();
                if (resultChanged || rememberedValue11 == rememberedEmpty) {
                    rememberedValue11 = new ScannedCodeHandler(onScanned, mutableState, (byte) 1);
                    composer.updateRememberedValue(rememberedValue11);
                }
                ScanUi.scanDialog("Scan a QR code", "Point the camera at the code for the server, or for the channel you were invited to.", factory, (Function1) rememberedValue11, composer, 54);
                composer.endReplaceGroup(false);
                // The early return skips the common ending, so the restart group is closed and its
                // block set here. The group is closed exactly once on each path.
                ScopeUpdate scanRestartGroup = composer.endRestartGroup();
                if (scanRestartGroup != null) {
                    scanRestartGroup.block = new AddServerBlock(initialInput, onDismiss, onAdd, onScanned, changed, (byte) 0);
                }
                return;
            } else {
                // An empty replace group under its own key keeps this branch's slots apart from
                // the scanner branch's.
                composer.startReplaceGroup(-1592538699);
                composer.endReplaceGroup(false);
                // The link text is trimmed before parsing. The parsed result goes to the dialog
                // whatever canAdd turns out to be.
                LinkInfo readLink = Deaddrop_ffiKt.readLink(StringUtils.trim((String) mutableState2.getValue()).toString());
                // A typed link takes over: the manual fields can enable adding only while this is
                // blank.
                boolean linkBlank = StringUtils.isBlank((String) mutableState2.getValue());
                // A host may only hold letters, digits and the characters of IP address literals.
                boolean hostValid = false;
                if (!StringUtils.isBlank((String) mutableState5.getValue())) {
                    String host = StringUtils.trim((String) mutableState5.getValue()).toString();
                    hostValid = true;
                    for (int k = 0; k < host.length(); k++) {
                        char charAt = host.charAt(k);
                        if (!Character.isLetterOrDigit(charAt) && !StringUtils.contains(".-:[]", charAt)) {
                            hostValid = false;
                            break;
                        }
                    }
                }
                String portText = StringUtils.trim((String) mutableState6.getValue()).toString();
                portText.getClass();
                CharUtils.checkRadix(10);
                // Parses a decimal int or gives null; the value is accumulated negatively so Integer.MIN_VALUE fits.
                Integer port = null;
                parse: {
                    int length = portText.length();
                    // Empty text gives no port.
                    if (length == 0) {
                        break parse;
                    }
                    char first = portText.charAt(0);
                    // This is the bound for the negative accumulator: -Integer.MAX_VALUE for
                    // positive input, and Integer.MIN_VALUE once a '-' is seen.
                    int limit = -Integer.MAX_VALUE;
                    int start;
                    boolean negative;
                    // A first character below '0' must be a sign followed by more text. A lone "+"
                    // or "-", or any other leading symbol, gives null. Other non-digits fail
                    // inside the loop.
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
                    // This is a cheap first threshold. The exact bound, limit / 10, is only worked
                    // out once result drops below it.
                    int limitBeforeMultiply = -59652323;
                    int result = 0;
                    for (int k = start; k < length; k++) {
                        int digit = Character.digit((int) portText.charAt(k), 10);
                        if (digit < 0) {
                            break parse;
                        }
                        if (result < limitBeforeMultiply) {
                            // Once the exact bound is in place, dropping below it means the next
                            // multiply would overflow.
                            if (limitBeforeMultiply != -59652323) {
                                break parse;
                            }
                            limitBeforeMultiply = limit / 10;
                            if (result < limitBeforeMultiply) {
                                break parse;
                            }
                        }
                        // Example "2147483648": after nine digits result is -214748364, which
                        // equals limit / 10, so the multiply goes ahead to -2147483640. The check
                        // below then sees -2147483640 < -2147483647 + 8 and gives null.
                        result *= 10;
                        // Makes sure that subtracting the digit keeps result at or above limit,
                        // without overflowing on the way.
                        if (result < limit + digit) {
                            break parse;
                        }
                        result -= digit;
                    }
                    // Negates back to the real sign. "2147483647" parses to 2147483647, which the
                    // range check below then rejects.
                    port = negative ? result : -result;
                }
                if (port != null) {
                    int intValue = port.intValue();
                    // Only 1..65535 is a port. Values like 0, "-1" and "65536" become null, so
                    // canAdd stays false.
                    if (1 > intValue || intValue >= 65536) {
                        port = null;
                    }
                }
                // An invite token needs 32 characters once normalized, a password must not be empty, no way in needs nothing.
                int current = resultHolder.getIntValue();
                // Example: a token typed as eight groups of four characters joined by hyphens
                // normalizes to 32 characters and passes.
                boolean tokenValid = current != 0
                        ? current != 1 || ((String) mutableState7.getValue()).length() > 0
                        : normalizeToken((String) mutableState7.getValue()).length() == 32;
                boolean canAdd = linkBlank && hostValid && port != null && tokenValid;
                // The dialog gets the same state objects as the checks above, so edits in its
                // fields feed the next pass's validation.
                CommonUi.screenScaffold("Add a server", null, onDismiss, null, ComposeHelpers.composableLambda(-1971113427, new AddServerContent(readLink, canAdd, rememberDialogScope, onDismiss, mutableState2, mutableState4, mutableState3, onAdd, mutableState5, port, mutableState7, resultHolder), composer), false, ComposeHelpers.composableLambda(345684059, new DeadDropLinkScreen(mutableState, mutableState2, linkBlank, readLink, mutableState4, mutableState7, mutableState3, mutableState5, mutableState6, resultHolder), composer), composer, 1597830, 42);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Reached on every path except scanning. The block calls addServer again with the original
        // changed flags.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.block = new AddServerBlock(initialInput, onDismiss, onAdd, onScanned, changed, (byte) 1);
    }

    /**
     * Dialog titled with the endpoint as "host : port". CheckServerEffect is rebuilt when the
     * endpoint changes, and resultHolder's current value is passed along with it as the effect
     * key.
     */
    public static final void checkServer(final Endpoint endpoint, final Function0 onDismiss, final Function0 onConfirm, Composer composer, int changed) {
        onDismiss.getClass();
        onConfirm.getClass();
        composer.startRestartGroup(-1496425100);
        int dirty = changed | (composer.changed(endpoint) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            ActionHandler rememberDialogScope = CommonUi.rememberActionHandler(composer);
            Object rememberedValue = composer.rememberedValue();
            ComposerEmpty rememberedEmpty = ComposerEmpty.EMPTY;
            if (rememberedValue == rememberedEmpty) {
                rememberedValue = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState mutableState = (MutableState) rememberedValue;
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == rememberedEmpty) {
                rememberedValue2 = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue2);
            }
            MutableState mutableState2 = (MutableState) rememberedValue2;
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == rememberedEmpty) {
                rememberedValue3 = new ResultHolder(0);
                composer.updateRememberedValue(rememberedValue3);
            }
            ResultHolder resultHolder = (ResultHolder) rememberedValue3;
            // Read on each pass so that the counter's latest value is passed to sideEffect.
            Integer current = resultHolder.getIntValue();
            Object rememberedValue4 = composer.rememberedValue();
            if ((dirty & 14) == 4 || rememberedValue4 == rememberedEmpty) {
                rememberedValue4 = new CheckServerEffect(mutableState2, mutableState, endpoint, null, (byte) 9);
                composer.updateRememberedValue(rememberedValue4);
            }
            DeadDropUiKt.sideEffect((Function2) rememberedValue4, composer, current);
            CommonUi.screenScaffold("Check this server", endpoint.host + " : " + endpoint.port, onDismiss, null, ComposeHelpers.composableLambda(1130736788, new CheckServerContent(mutableState, onDismiss, rememberDialogScope, onConfirm, endpoint), composer), false, ComposeHelpers.composableLambda(-975076058, new ComposeLambdaBody(mutableState, mutableState2, resultHolder, (byte) 3), composer), composer, 1597830, 40);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.block = new CheckServerBlock(endpoint, onDismiss, onConfirm, changed, (byte) 9);
    }

    /**
     * Lists serverOf's devices and asks for confirmation before removing one. The effect gets the
     * server id, resultHolder's counter and the device count as keys, so a change in any of them
     * passes new keys.
     */
    public static final void deviceList(final Contact serverOf, final Function0 onDismiss, Composer composer, int changed) {
        int dirty;
        onDismiss.getClass();
        composer.startRestartGroup(2131308960);
        // When bits 6 are clear, the caller did not settle serverOf's state, so it is compared
        // here. Bit 8 chooses instance comparison over equality.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(serverOf) : composer.changedInstance(serverOf)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same check for onDismiss in bits 48.
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            ActionHandler rememberDialogScope = CommonUi.rememberActionHandler(composer);
            Object rememberedValue = composer.rememberedValue();
            ComposerEmpty rememberedEmpty = ComposerEmpty.EMPTY;
            if (rememberedValue == rememberedEmpty) {
                rememberedValue = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState mutableState = (MutableState) rememberedValue;
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == rememberedEmpty) {
                rememberedValue2 = new ResultHolder(0);
                composer.updateRememberedValue(rememberedValue2);
            }
            ResultHolder resultHolder = (ResultHolder) rememberedValue2;
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == rememberedEmpty) {
                rememberedValue3 = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedValue3);
            }
            MutableState mutableState2 = (MutableState) rememberedValue3;
            Integer num = serverOf.id;
            Integer current = resultHolder.getIntValue();
            Integer valueOf = Integer.valueOf(serverOf.waitingDevices.size());
            int serverBits = dirty & 14;
            // True when serverOf changed, either by the dirty bits or, under bit 8, by instance.
            boolean serverChanged = serverBits == 4 || (dirty & 8) != 0 && composer.changedInstance(serverOf);
            Object rememberedValue4 = composer.rememberedValue();
            if (serverChanged || rememberedValue4 == rememberedEmpty) {
                rememberedValue4 = new ServerLoadEffect(serverOf, mutableState, null, (byte) 0);
                composer.updateRememberedValue(rememberedValue4);
            }
            DeadDropUiKt.sideEffectWithThreeKeys(num, current, valueOf, (Function2) rememberedValue4, composer);
            // A non-null name is a device awaiting confirmation. Null leaves an empty group so
            // slot positions stay stable.
            String value = (String) mutableState2.getValue();
            if (value == null) {
                composer.startReplaceGroup(1324136652);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(1324136653);
                String str = "Remove device " + value + "?";
                boolean scopeChanged = composer.changedInstance(rememberDialogScope);
                // Rebuilt when the server, the dialog scope or the device name changes, so the
                // action always carries the name now on screen.
                boolean removeChanged = (serverBits == 4 || (dirty & 8) != 0 && composer.changedInstance(serverOf)) | scopeChanged | composer.changed(value);
                Object rememberedValue5 = composer.rememberedValue();
                if (removeChanged || rememberedValue5 == rememberedEmpty) {
                    RemoveDeviceAction removeDeviceAction = new RemoveDeviceAction(rememberDialogScope, mutableState2, resultHolder, serverOf, value);
                    composer.updateRememberedValue(removeDeviceAction);
                    rememberedValue5 = removeDeviceAction;
                }
                Function0 removeAction = (Function0) rememberedValue5;
                Object rememberedValue6 = composer.rememberedValue();
                if (rememberedValue6 == rememberedEmpty) {
                    // Captures only the remembered pending-name state, so it is built once.
                    rememberedValue6 = new StateResetter(mutableState2, (byte) 29);
                    composer.updateRememberedValue(rememberedValue6);
                }
                CommonUi.confirmDialog(str, "It is taken off the server, with its place in every channel and any channel it owns. Whoever holds it would need a new way in to come back.", "Remove", removeAction, (Function0) rememberedValue6, composer, 25008);
                composer.endReplaceGroup(false);
            }
            // (dirty << 3) & 896 moves onDismiss's change bits (16 or 32) to 128 or 256, the
            // position of showDialog's third argument.
            CommonUi.screenScaffold("Devices", serverOf.name, onDismiss, null, null, false, ComposeHelpers.composableLambda(1532700590, new ComposableBlock(serverOf, mutableState, rememberDialogScope, mutableState2), composer), composer, (dirty << 3) & 896 | 1572870, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DeviceListBlock(serverOf, onDismiss, changed, (byte) 4);
        }
    }

    /**
     * Full-screen password prompt. hasPassword goes to the content, and the field text starts as
     * "".
     */
    public static final void passwordPrompt(final boolean hasPassword, final Function0 onDismiss, final Function1 onPassword, Composer composer, int changed) {
        composer.startRestartGroup(1429785178);
        int dirty = changed | (composer.changed(hasPassword) ? 4 : 2) | (composer.changedInstance(onPassword) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == ComposerEmpty.EMPTY) {
                rememberedValue = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState mutableState = (MutableState) rememberedValue;
            ScreenContent.render(onDismiss, ComposeHelpers.composableLambda(-2080645982, new SetPasswordButton(onPassword, mutableState), composer), null, ComposeHelpers.composableLambda(1507724708, new PasswordPrompt(hasPassword, onPassword, onDismiss), composer), PaddingModifiers.NONE, ComposeHelpers.composableLambda(-1699653849, new NewPasswordField(mutableState, (byte) 1), composer), null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.block = new PasswordPrompt(hasPassword, onDismiss, onPassword, changed);
    }

    /**
     * Details dialog for one server. Nested dialogs for an invite, a share link, the password
     * prompt and removal each show while their state is non-null or true.
     */
    public static final void serverDetails(final Contact server, final Function0 onDismiss, final Function1 actions, Composer composer, int changed) {
        String name = server.name;
        boolean owned = server.isOperator;
        onDismiss.getClass();
        actions.getClass();
        composer.startRestartGroup(-1484886165);
        int dirty;
        // As in deviceList: bits 6 clear means server is compared here, with bit 8 choosing
        // instance comparison.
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
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            ActionHandler rememberDialogScope = CommonUi.rememberActionHandler(composer);
            Object rememberedValue = composer.rememberedValue();
            ComposerEmpty rememberedEmpty = ComposerEmpty.EMPTY;
            if (rememberedValue == rememberedEmpty) {
                rememberedValue = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState mutableState = (MutableState) rememberedValue;
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == rememberedEmpty) {
                rememberedValue2 = new ResultHolder(0);
                composer.updateRememberedValue(rememberedValue2);
            }
            ResultHolder resultHolder = (ResultHolder) rememberedValue2;
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == rememberedEmpty) {
                rememberedValue3 = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedValue3);
            }
            MutableState mutableState2 = (MutableState) rememberedValue3;
            Object rememberedValue4 = composer.rememberedValue();
            if (rememberedValue4 == rememberedEmpty) {
                rememberedValue4 = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedValue4);
            }
            MutableState mutableState3 = (MutableState) rememberedValue4;
            Object rememberedValue5 = composer.rememberedValue();
            if (rememberedValue5 == rememberedEmpty) {
                rememberedValue5 = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue5);
            }
            MutableState mutableState4 = (MutableState) rememberedValue5;
            Object rememberedValue6 = composer.rememberedValue();
            if (rememberedValue6 == rememberedEmpty) {
                rememberedValue6 = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue6);
            }
            MutableState mutableState5 = (MutableState) rememberedValue6;
            // Ways-in info is loaded only for a server this phone runs that is connected.
            // Otherwise mutableState keeps whatever it last held, starting from null.
            if (owned && server.connectionState == ConnectionState.Connected) {
                composer.startReplaceGroup(1919949229);
                Integer num = server.id;
                Integer current = resultHolder.getIntValue();
                // The effect is rebuilt when server changed, by dirty bits or by instance.
                boolean serverChanged = (dirty & 14) == 4 || (dirty & 8) != 0 && composer.changedInstance(server);
                Object rememberedValue7 = composer.rememberedValue();
                if (serverChanged || rememberedValue7 == rememberedEmpty) {
                    rememberedValue7 = new ServerLoadEffect(server, mutableState, null, (byte) 1);
                    composer.updateRememberedValue(rememberedValue7);
                }
                DeadDropUiKt.sideEffectWithTwoKeys(num, current, (Function2) rememberedValue7, composer);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(1920081847);
                composer.endReplaceGroup(false);
            }
            String invite = (String) mutableState2.getValue();
            // Null hides the invite dialog, and the empty group keeps slot positions stable.
            if (invite == null) {
                composer.startReplaceGroup(1920103267);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(1920103268);
                Object rememberedValue8 = composer.rememberedValue();
                if (rememberedValue8 == rememberedEmpty) {
                    rememberedValue8 = new StateResetter(mutableState2, (byte) 1);
                    composer.updateRememberedValue(rememberedValue8);
                }
                CommonUi.codeDialog("Invite a device", "Show or send this to one person. It lets one new phone onto this server and works once, for a day.", invite, (Function0) rememberedValue8, composer, 54 | 3072);
                composer.endReplaceGroup(false);
            }
            String link = (String) mutableState3.getValue();
            if (link == null) {
                composer.startReplaceGroup(1920395287);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(1920395288);
                Object rememberedValue9 = composer.rememberedValue();
                if (rememberedValue9 == rememberedEmpty) {
                    rememberedValue9 = new StateResetter(mutableState3, (byte) 4);
                    composer.updateRememberedValue(rememberedValue9);
                }
                CommonUi.codeDialog(name, "This holds the server's address and fingerprint, and no way in. Whoever adds the server with it still needs the password or your approval, unless the server is open to anyone.", link, (Function0) rememberedValue9, composer, 48 | 3072);
                composer.endReplaceGroup(false);
            }
            if (((Boolean) mutableState4.getValue()).booleanValue()) {
                composer.startReplaceGroup(1920768838);
                WaysInInfo waysInInfo = (WaysInInfo) mutableState.getValue();
                // With no info loaded, the prompt treats the password as unset.
                boolean passwordSet = waysInInfo != null && waysInInfo.getPasswordSet();
                Object rememberedValue10 = composer.rememberedValue();
                if (rememberedValue10 == rememberedEmpty) {
                    rememberedValue10 = new StateResetter(mutableState4, (byte) 5);
                    composer.updateRememberedValue(rememberedValue10);
                }
                Function0 factory = (Function0) rememberedValue10;
                boolean scopeChanged = composer.changedInstance(rememberDialogScope);
                boolean submitChanged = ((dirty & 14) == 4 || (dirty & 8) != 0 && composer.changedInstance(server)) | scopeChanged;
                Object rememberedValue11 = composer.rememberedValue();
                if (submitChanged || rememberedValue11 == rememberedEmpty) {
                    rememberedValue11 = new PasswordSubmitHandler(rememberDialogScope, mutableState4, resultHolder, server, (byte) 5);
                    composer.updateRememberedValue(rememberedValue11);
                }
                passwordPrompt(passwordSet, factory, (Function1) rememberedValue11, composer, 48);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(1921092695);
                composer.endReplaceGroup(false);
            }
            if (((Boolean) mutableState5.getValue()).booleanValue()) {
                composer.startReplaceGroup(1921146108);
                StringBuilder sb = new StringBuilder("Remove ");
                sb.append(name);
                sb.append(" from this phone?");
                String sb2 = sb.toString();
                StringBuilder sb3 = new StringBuilder();
                sb3.append("Your identity on it, your keys for it and your message history from it are destroyed, and the server is told to forget this phone. Channels you own there are deleted for everyone. You would need a new invite to come back, and would be a new device to everyone there.");
                // Owned servers get one more warning sentence; for others nothing is appended.
                sb3.append(owned ? " Nobody will run this server until a new operator token is made on the machine it runs on." : "");
                String sb4 = sb3.toString();
                // (dirty & 112) == 32 means onDismiss changed. The action captures it, so it must
                // be rebuilt then too.
                boolean removeChanged = composer.changedInstance(rememberDialogScope) | (dirty & 112) == 32 | ((dirty & 14) == 4 || (dirty & 8) != 0 && composer.changedInstance(server));
                Object rememberedValue12 = composer.rememberedValue();
                if (removeChanged || rememberedValue12 == rememberedEmpty) {
                    rememberedValue12 = new RemoveServerAction(rememberDialogScope, onDismiss, mutableState5, server, (byte) 6);
                    composer.updateRememberedValue(rememberedValue12);
                }
                Function0 factory2 = (Function0) rememberedValue12;
                Object rememberedValue13 = composer.rememberedValue();
                if (rememberedValue13 == rememberedEmpty) {
                    rememberedValue13 = new StateResetter(mutableState5, (byte) 6);
                    composer.updateRememberedValue(rememberedValue13);
                }
                CommonUi.confirmDialog(sb2, sb4, "Remove", factory2, (Function0) rememberedValue13, composer, 24960);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(1921854551);
                composer.endReplaceGroup(false);
            }
            StatusColors iconsFor = (StatusColors) composer.consume(ThemeExtras.localStatusColors);
            // The subtitle appears only for a server this phone runs.
            CommonUi.screenScaffold(name, owned ? "You run this server" : null, onDismiss, null, null, false, ComposeHelpers.composableLambda(84240669, new ServerSettingsContent(server, rememberDialogScope, actions, iconsFor, mutableState3, mutableState, resultHolder, mutableState4, mutableState2, mutableState5), composer), composer, (dirty << 3) & 896 | 1572864, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.block = new ServerDetailsBlock(server, onDismiss, actions, changed, (byte) 13);
    }

    /**
     * Drops whitespace and hyphens, then lowercases with Locale.ROOT so the result does not depend
     * on the device locale. Example: "AB-cd 12" becomes "abcd12". Empty or all-separator input
     * gives "".
     */
    public static final String normalizeToken(String str) {
        StringBuilder sb = new StringBuilder();
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            if (!CharUtils.isSpace(charAt) && charAt != '-') {
                sb.append(charAt);
            }
        }
        String lowerCase = sb.toString().toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        return lowerCase;
    }
}
