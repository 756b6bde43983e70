/*
 * Builds the channel screens as composer-driven functions: a chat view and its message rows,
 * channel settings, joining through an invite link, join requests, a maximum message age picker
 * with its custom-age dialog, the member list, creating a channel, and comparing a safety number
 * with one member. Each function opens a restart group and uses its change bits to decide whether
 * to run the body or skip to the group end. It then closes the group and stores a restart block
 * that holds the same arguments. Per-screen state and callbacks live in remembered slots. A slot
 * is created when rememberedValue returns ComposerEmpty.EMPTY, and some slots are rebuilt when
 * their inputs report a change. Shared data comes from ServerRegistry. Dialogs appear when a body
 * lambda flips a remembered state object that the enclosing function reads on its next pass.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import com.evrilix.engine.Deaddrop_ffiKt;
import com.evrilix.engine.LinkInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * A holder for static screen functions and their constant tables. It keeps no instance state, so
 * every piece of per-screen state comes from the composer's remembered slots.
 */
public abstract class ChannelScreens {
    // Preset choices for the maximum message age, in seconds.
    public static final List ageOptionsSeconds;
    // Units for a custom age: a label paired with the seconds in one unit.
    public static final List ageUnits;

    static {
        // hour and day are each used in both lists, so the preset table and the unit table share
        // the same second counts.
        Long hour = 3600L;
        Long day = 86400L;
        // In order, the presets are 1 hour, 6 hours, 1 day, 3 days, 7 days and 30 days: 3600,
        // 21600, 86400, 259200, 604800 and 2592000 seconds.
        ageOptionsSeconds = CollectionsKt.listOf(new Long[]{hour, 21600L, day, 259200L, 604800L, 2592000L});
        // The position in this list is the unit index that customAgeDialog stores, so index 0 is
        // Minutes (60), index 1 is Hours (3600) and index 2 is Days (86400).
        ageUnits = CollectionsKt.listOf(new Pair[]{new Pair("Minutes", 60L), new Pair("Hours", hour), new Pair("Days", day)});
    }

    /**
     * Shows a dialog where the user types an amount and picks a unit. On every pass it turns the
     * typed text into a seconds value, or null when the text is not a number or is out of range,
     * and hands that value to the confirm content together with onConfirm. The text and the unit
     * choice survive recomposition in remembered slots.
     */
    public static final void customAgeDialog(Function0 onDismiss, Function1 onConfirm, Composer composer, int changed) {
        composer.startRestartGroup(1223428736);
        // The second argument is false only when the masked bits of changed equal 18.
        // shouldExecute combines it with bit 0 to choose between running the body and the
        // skipToGroupEnd branch.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            Object rememberedAmountText = composer.rememberedValue();
            ComposerEmpty empty = ComposerEmpty.EMPTY;
            // On the first pass the slot reads as EMPTY. An empty text state is created and stored
            // so that later passes read the same object back.
            if (rememberedAmountText == empty) {
                rememberedAmountText = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(rememberedAmountText);
            }
            MutableState amountText = (MutableState) rememberedAmountText;
            Object rememberedUnitIndex = composer.rememberedValue();
            if (rememberedUnitIndex == empty) {
                // The unit index starts at 1, so a new dialog has Hours preselected in ageUnits.
                rememberedUnitIndex = new ResultHolder(1);
                composer.updateRememberedValue(rememberedUnitIndex);
            }
            ResultHolder unitIndex = (ResultHolder) rememberedUnitIndex;
            // amount is null when StringsKt.toLongOrNull finds no number in the text. seconds then
            // stays null, so an empty or non-numeric field never produces a value.
            Long amount = StringsKt.toLongOrNull((String) amountText.getValue());
            Long seconds = null;
            if (amount != null) {
                long amountValue = amount;
                // Worked example: with text "90" and unit index 0 (Minutes), product is 60 × 90 =
                // 5400, which is inside the range, so seconds becomes 5400. With text "0", product
                // is 0, which is below 60, so seconds stays null.
                long product = ((Number) ((Pair) ageUnits.get(unitIndex.getIntValue())).getSecond()).longValue() * amountValue;
                // Accepted range: one minute up to 3660 days.
                if (60L <= product && product < 316224001L) {
                    seconds = product;
                }
            }
            // The first ContentLambda gets the checked seconds and onConfirm, and the last one
            // gets the text state and unit holder. Edits made through the last one change the
            // states read at the top of this method, so seconds is recomputed on the next pass.
            ScreenContent.render(onDismiss, ComposeHelpers.composableLambda(-129873720, new ContentLambda(seconds, onConfirm, (byte) 5), composer), null,
                    ComposeHelpers.composableLambda(1597271242, new DismissLambda(onDismiss, (byte) 0), composer), CustomAgeDialog.TITLE,
                    ComposeHelpers.composableLambda(2040505037, new ContentLambda(amountText, unitIndex, (byte) 0), composer),
                    null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
        } else {
            // When the body is skipped, the output from the previous pass stays in place.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when there is nothing to rerun. Otherwise the stored block
        // carries onDismiss, onConfirm and changed, so this dialog can be rerun alone.
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ContentLambda(onDismiss, onConfirm, changed, (byte) 6);
        }
    }

    /**
     * Draws one chat message. An unreadable message becomes a single notice line. Any other
     * message becomes a column aligned to the end for own messages or to the start for others,
     * holding an optional sender name, the text in a coloured rounded bubble, and the formatted
     * time.
     */
    public static final void messageRow(MessageItem message, Composer composer, int changed) {
        composer.startRestartGroup(1018918473);
        // The only parameter gets its own bits: 4 when message differs from the previous pass, 2
        // otherwise, added to the caller's changed.
        int dirty = changed | (composer.changed(message) ? 4 : 2);
        ScopeUpdate restartScope;
        // The second argument is false only when dirty & 3 equals 2, which means message reported
        // no change and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            boolean unreadable = message.unreadable;
            boolean outgoing = message.own;
            // The text of an unreadable message is never shown. Only a fixed sentence is drawn, at
            // 12.5 sp in the palette's secondaryText colour.
            if (unreadable) {
                composer.startReplaceGroup(2066418993);
                Modifier modifier = ModifierCompanion.INSTANCE;
                long fontSize = TextUnits.spFromDouble(12.5);
                TextSupport.text("A message arrived that this phone could not open.", modifier, ThemeSupport.currentPalette(composer).secondaryText, fontSize,
                        new FontStyle(1), null, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, null, composer, 24630, 0, 261064);
                // The early return still closes the replace group and then the restart group, so
                // group nesting stays balanced. Its restart block carries tag 0, and the normal
                // exit uses tag 1.
                composer.end(false);
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartScope.block = new RowRestart(message, changed, (byte) 0);
                    return;
                }
                return;
            }
            // An empty replace group with its own key stands in for the unreadable branch, so the
            // two paths keep distinct group identities.
            composer.startReplaceGroup(2066734201);
            composer.end(false);
            Modifier modifier = ModifierCompanion.INSTANCE;
            // Outgoing rows align to the end and incoming ones to the start. The same flag picks
            // the bubble colour further down.
            HorizontalAlignment alignment = outgoing ? SharedConstants.alignEnd : SharedConstants.alignStart;
            // The column's measure policy stacks children from the top and aligns them to the
            // chosen side. It is built here because the node setup below needs it.
            PlaceableResult measurePolicy = ColumnSupport.columnPolicy(Arrangements.top, alignment, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ProxyMap locals = composer.currentLocals();
            Modifier materialized = CoreSupport.materializeModifier(composer, modifier);
            // A layout node is created only while the composer is inserting. On later passes the
            // existing node is reused and only updated.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.factory);
            } else {
                composer.useNode();
            }
            // The measure policy, composition locals and compound key hash are set before
            // initIfInserting, and the materialized modifier is set after it.
            LayoutSupport.set(SharedConstants.setMeasurePolicy, composer, measurePolicy);
            LayoutSupport.set(SharedConstants.setLocals, composer, locals);
            LayoutSupport.set(SharedConstants.setCompositeKeyHash, composer, keyHash);
            LayoutSupport.initIfInserting(composer);
            LayoutSupport.set(SharedConstants.setModifier, composer, materialized);
            // Incoming messages show the sender above the bubble.
            if (!outgoing) {
                // The sender is drawn at 12.5 sp, semi-bold, in the palette's primary colour. Own
                // messages get an empty replace group here instead.
                composer.startReplaceGroup(-1044475342);
                String sender = message.sender;
                long senderSize = TextUnits.spFromDouble(12.5);
                FontWeights weight = FontWeights.semiBold;
                TextSupport.text(sender, null, ThemeSupport.currentPalette(composer).primary, senderSize, null, weight, null, 0L, null, 0L, 0, false, 0,
                        0, null, composer, 1597440, 0, 262058);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1044356829);
                composer.end(false);
            }
            String text = message.text;
            // The bubble is a size element clipped to a rounded shape of radius 14. The background
            // colour below is applied to this clipped modifier.
            Modifier bubble = NodeSupport.clip(new SizeElement(Float.NaN, 0.0F, 280.0F, 0.0F, 10), CornerShapes.rounded(14.0F));
            long bubbleColor;
            // Outgoing bubbles take primaryContainer and incoming ones take surfaceHighest from the same
            // ThemeSupport.currentPalette(composer) result, matching the alignment choice above.
            if (outgoing) {
                composer.startReplaceGroup(1074695759);
                bubbleColor = ThemeSupport.currentPalette(composer).primaryContainer;
            } else {
                composer.startReplaceGroup(1074697299);
                bubbleColor = ThemeSupport.currentPalette(composer).surfaceHighest;
            }
            composer.end(false);
            // The message text is drawn at 15 sp. Its bubble modifier carries the background
            // colour and symmetric padding of 11 and 8.
            TextSupport.text(text, LayoutHelpers.paddingSymmetric(ActivitySupport.background(bubble, bubbleColor, NodeSupport.rectangle), 11.0F, 8.0F, 0), 0L, TextUnits.spFromInt(15), null, null, null, 0L, null,
                    0L, 0, false, 0, 0, null, composer, 24576, 0, 262124);
            // formatTime turns message.timestamp into the shown string, which is drawn at 12 sp in
            // the secondaryText colour below the bubble.
            String time = Texts.formatTime(message.timestamp);
            long timeSize = TextUnits.spFromInt(12);
            TextSupport.text(time, null, ThemeSupport.currentPalette(composer).secondaryText, timeSize, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    24576, 0, 262122);
            // end(true) closes the node group opened by startReusableNode, not a replace group.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        restartScope.block = new RowRestart(message, changed, (byte) 1);
    }

    /**
     * Builds the settings screen for one channel and the dialogs it can raise: renaming the
     * channel, changing the user's own name in it, a notice, showing an invite code, and
     * confirming a leave or delete. Each dialog is driven by a remembered state object that the
     * ChannelSettingsScreen body or a callback sets. The function reads every state on each pass
     * and draws the matching dialog ahead of the scaffold.
     */
    public static final void channelSettings(Channel channel, Contact server, Function0 onBack, Function1 onNavigate,
            Function0 onLeft, Composer composer, int changed) {
        // name is read before the restart group opens and is then reused for the dialog titles
        // below.
        String name = channel.name;
        composer.startRestartGroup(-296591978);
        int dirty;
        // Each parameter gets its own group of bits in dirty: channel 0x6, server 0x30, onBack
        // 0x180, onNavigate 0xc00 and onLeft 0x6000. Bit 0x8 of changed makes channel use
        // changedInstance instead of changed, and 0x40 does the same for server. A group is filled
        // only when the caller left it zero: with the high value (4, 32, 256, 2048, 16384) when the
        // check returns true, and the low value otherwise.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(channel) : composer.changedInstance(channel)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(server) : composer.changedInstance(server)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onBack) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onNavigate) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onLeft) ? 16384 : 8192;
        }
        // The mask takes the low bit of each parameter group plus bit 0. The sum 2 + 16 + 128 +
        // 1024 + 8192 = 9362 is reached only when all five groups hold their low value and bit 0
        // is clear, and only then is the second argument false.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            ActionHandler actions = CommonUi.rememberActionHandler(composer);
            // requestCount is passed into the body so that the screen can show the number of
            // pending requests held in channel.
            int requestCount = channel.requestCount;
            // The five states are created in a fixed order on the first pass. inviteCode and
            // notice start as null, and confirmLeave, renaming and renamingSelf start as false.
            Object rememberedInviteCode = composer.rememberedValue();
            ComposerEmpty empty = ComposerEmpty.EMPTY;
            if (rememberedInviteCode == empty) {
                rememberedInviteCode = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedInviteCode);
            }
            MutableState inviteCode = (MutableState) rememberedInviteCode;
            Object rememberedConfirmLeave = composer.rememberedValue();
            if (rememberedConfirmLeave == empty) {
                rememberedConfirmLeave = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedConfirmLeave);
            }
            MutableState confirmLeave = (MutableState) rememberedConfirmLeave;
            Object rememberedRenaming = composer.rememberedValue();
            if (rememberedRenaming == empty) {
                rememberedRenaming = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedRenaming);
            }
            MutableState renaming = (MutableState) rememberedRenaming;
            Object rememberedRenamingSelf = composer.rememberedValue();
            if (rememberedRenamingSelf == empty) {
                rememberedRenamingSelf = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedRenamingSelf);
            }
            MutableState renamingSelf = (MutableState) rememberedRenamingSelf;
            Object rememberedNotice = composer.rememberedValue();
            if (rememberedNotice == empty) {
                rememberedNotice = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedNotice);
            }
            MutableState notice = (MutableState) rememberedNotice;
            // The rename dialog shows while renaming is true. It starts from the current
            // channel.name and passes 64 where the own-name dialog passes 32.
            if ((Boolean) renaming.getValue()) {
                composer.startReplaceGroup(-1023387578);
                String currentName = channel.name;
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    // The dismiss callback depends only on the remembered renaming state, so it is
                    // built once and never rebuilt.
                    rememberedDismiss = new StateResetter(renaming, (byte) 10);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                Function0 dismiss = (Function0) rememberedDismiss;
                // The rename callback is rebuilt when the action handler instance changes or
                // channel reported a change, so it never holds an older channel object.
                boolean invalid = composer.changedInstance(actions)
                        | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(channel));
                Object rememberedRename = composer.rememberedValue();
                if (invalid || rememberedRename == empty) {
                    rememberedRename = new RenameLambda(actions, renaming, channel, (byte) 3);
                    composer.updateRememberedValue(rememberedRename);
                }
                CommonUi.textFieldDialog("Channel name", currentName, 64, dismiss, (Function1) rememberedRename, composer, 27702);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1023166548);
                composer.end(false);
            }
            if ((Boolean) renamingSelf.getValue()) {
                composer.startReplaceGroup(-1023135393);
                // The title uses the name read at entry. For example, a channel named "Team" gives
                // "Your name in Team", and the field starts from channel.myName.
                String title = "Your name in " + name;
                String ownName = channel.myName;
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new StateResetter(renamingSelf, (byte) 11);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                Function0 dismiss = (Function0) rememberedDismiss;
                boolean actionsChanged = composer.changedInstance(actions);
                boolean invalid = ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(channel)) | actionsChanged;
                Object rememberedRename = composer.rememberedValue();
                if (invalid || rememberedRename == empty) {
                    // NicknameLambda is the only callback here that is handed notice as well as
                    // its own dialog state, so its outcome can appear in the notice dialog below.
                    rememberedRename = new NicknameLambda(actions, renamingSelf, channel, notice);
                    composer.updateRememberedValue(rememberedRename);
                }
                CommonUi.textFieldDialog(title, ownName, 32, dismiss, (Function1) rememberedRename, composer, 27696);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1022692372);
                composer.end(false);
            }
            // Both branches open a group with their own key, and the shared end call after them
            // closes whichever group was opened.
            String noticeText = (String) notice.getValue();
            if (noticeText == null) {
                composer.startReplaceGroup(-1022678051);
            } else {
                composer.startReplaceGroup(-1022678050);
                Object rememberedCloseNotice = composer.rememberedValue();
                if (rememberedCloseNotice == empty) {
                    rememberedCloseNotice = new StateResetter(notice, (byte) 12);
                    composer.updateRememberedValue(rememberedCloseNotice);
                }
                // The close callback is built once around the notice state. The dialog shows
                // whenever notice holds a string.
                CommonUi.noticeDialog(noticeText, (Function0) rememberedCloseNotice, composer, 48);
            }
            composer.end(false);
            String code = (String) inviteCode.getValue();
            if (code == null) {
                composer.startReplaceGroup(-1022609541);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1022609540);
                String title = "Invite to " + name;
                // When server is null, the body reads "already on the server". When it is set, it
                // names the server through server.name.
                String body = "Show or send this to one person who is already on " +
                        (server != null ? server.name : "the server") +
                        ". It works once, for a day. They ask to join; you then let them in.";
                Object rememberedCloseInvite = composer.rememberedValue();
                if (rememberedCloseInvite == empty) {
                    rememberedCloseInvite = new StateResetter(inviteCode, (byte) 13);
                    composer.updateRememberedValue(rememberedCloseInvite);
                }
                // codeDialog gets the invite code from inviteCode. Closing it runs the remembered
                // resetter built around that state.
                CommonUi.codeDialog(title, body, code, (Function0) rememberedCloseInvite, composer, 3072);
                composer.end(false);
            }
            if ((Boolean) confirmLeave.getValue()) {
                composer.startReplaceGroup(-1022243678);
                // Owners delete the channel; other members leave it.
                if (channel.ownedByMe) {
                    composer.startReplaceGroup(-1022209144);
                    String title = "Delete " + name + "?";
                    // (dirty & 0xe000) == 16384 tests onLeft's group against its high value, so a
                    // new onLeft replaces the stored confirm callback.
                    boolean invalid = composer.changedInstance(actions) | (dirty & 0xe000) == 16384
                            | ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changedInstance(channel)) ? false : true);
                    Object rememberedConfirm = composer.rememberedValue();
                    if (invalid || rememberedConfirm == empty) {
                        rememberedConfirm = new LeaveLambda(actions, onLeft, confirmLeave, channel, (byte) 0);
                        composer.updateRememberedValue(rememberedConfirm);
                    }
                    Function0 confirm = (Function0) rememberedConfirm;
                    Object rememberedCancel = composer.rememberedValue();
                    if (rememberedCancel == empty) {
                        rememberedCancel = new StateResetter(confirmLeave, (byte) 14);
                        composer.updateRememberedValue(rememberedCancel);
                    }
                    CommonUi.confirmDialog(title,
                            "It is removed for everyone, with anything still waiting on the server. This cannot be undone.",
                            "Delete", confirm, (Function0) rememberedCancel, composer, 25008);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1021858813);
                    String title = "Leave " + name + "?";
                    boolean invalid = composer.changedInstance(actions) | (dirty & 0xe000) == 16384
                            | ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changedInstance(channel)) ? false : true);
                    Object rememberedConfirm = composer.rememberedValue();
                    if (invalid || rememberedConfirm == empty) {
                        rememberedConfirm = new LeaveLambda(actions, onLeft, confirmLeave, channel, (byte) 1);
                        composer.updateRememberedValue(rememberedConfirm);
                    }
                    Function0 confirm = (Function0) rememberedConfirm;
                    Object rememberedCancel = composer.rememberedValue();
                    if (rememberedCancel == empty) {
                        rememberedCancel = new StateResetter(confirmLeave, (byte) 15);
                        composer.updateRememberedValue(rememberedCancel);
                    }
                    CommonUi.confirmDialog(title,
                            "You stop receiving its messages, and its history is removed from this phone.", "Leave",
                            confirm, (Function0) rememberedCancel, composer, 25008);
                    composer.end(false);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1021557524);
                composer.end(false);
            }
            // The subtitle is the server name or null. dirty & 0x380 passes onBack's change bits
            // through in the slot the scaffold reads them from. The body lambda receives the four
            // dialog states so it can open them.
            CommonUi.screenScaffold(channel.name, server != null ? server.name : null, onBack, null, null, false,
                    ComposeHelpers.composableLambda(-242656988, new ChannelSettingsScreen(requestCount, onNavigate, channel, actions, renaming,
                            renamingSelf, inviteCode, confirmLeave), composer),
                    composer, dirty & 0x380 | 0x180000, 56);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block is given the original changed, not dirty, so a rerun recomputes the
        // change checks itself.
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new SettingsRestart(channel, server, onBack, onNavigate, onLeft, changed);
        }
    }

    /**
     * Builds the chat screen for one channel. It gathers the channel's recent messages and the
     * "has older messages" flag from ServerRegistry, a coroutine scope, a saved draft and a list
     * state. It runs a disposable effect keyed on the channel id and a launched effect keyed on
     * the last message's sequence, then lays out the scaffold with a top action, a compose bar and
     * the message list.
     */
    public static final void channelChat(Channel channel, Contact server, Function0 onBack, Function1 onNavigate,
            Composer composer, int changed) {
        composer.startRestartGroup(-1040838426);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(channel) : composer.changedInstance(channel)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(server) : composer.changedInstance(server)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onBack) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onNavigate) ? 2048 : 1024;
        }
        // 2 + 16 + 128 + 1024 = 1170, so the second argument is false only when all four parameter
        // groups hold their low value and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // A channel with no entry in the map falls back to CollectionsKt.emptyList(). hasMore
            // is true only while this channel's id is in the set.
            List messages = (List) ((Map) StateCollectors.collectAsState(ServerRegistry.recentMessages, composer).getValue()).get(channel.key());
            List shown = messages == null ? CollectionsKt.emptyList() : messages;
            boolean hasMore = ((Set) StateCollectors.collectAsState(ServerRegistry.channelsWithOlderMessages, composer).getValue())
                    .contains(channel.key());
            // The coroutine scope is created once and reused on every later pass. The message list
            // body receives it.
            Object rememberedScope = composer.rememberedValue();
            ComposerEmpty empty = ComposerEmpty.EMPTY;
            if (rememberedScope == empty) {
                rememberedScope = DeadDropUiKt.createCompositionCoroutineScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope effectScope = (CoroutineScope) rememberedScope;
            ActionHandler actions = CommonUi.rememberActionHandler(composer);
            // The draft is saved under channel.key(), so a different channel gets its own draft
            // that starts as the empty string.
            Object[] draftKeys = {channel.key()};
            Object rememberedDraftFactory = composer.rememberedValue();
            if (rememberedDraftFactory == empty) {
                rememberedDraftFactory = new LinkStateFactory("", (byte) 21);
                composer.updateRememberedValue(rememberedDraftFactory);
            }
            MutableState draft = (MutableState) RememberUtils.rememberSaveable(draftKeys, (Function0) rememberedDraftFactory, composer, 48);
            ShapeHolder listState = ShapeHolder.rememberLazyListState(composer);
            String id = channel.key();
            int channelBits = dirty & 0xe;
            // This is 1 when channel's group holds 4, or when bit 8 is set and
            // changedInstance(channel) returns true. The same test is repeated inline throughout
            // this file.
            int channelChanged = channelBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(channel)) ? 0 : 1;
            Object rememberedDisposer = composer.rememberedValue();
            if (channelChanged != 0 || rememberedDisposer == empty) {
                rememberedDisposer = new ChannelDisposer(channel, (byte) 16);
                composer.updateRememberedValue(rememberedDisposer);
            }
            // The disposer is rebuilt whenever the channel changes, and disposableEffect is keyed
            // on the id, so switching channels uses the new channel's disposer.
            DeadDropUiKt.disposableEffect(id, (Function1) rememberedDisposer, composer);
            // Worked example: if shown holds messages with sequences 7, 8 and 9, lastId is 9. When
            // message 10 arrives, the key becomes 10. An empty list gives null.
            MessageItem last = (MessageItem) CollectionsKt.lastOrNull(shown);
            Long lastId = last != null ? Long.valueOf(last.sequence) : null;
            // The message effect is rebuilt when channel, the list, listState or hasMore
            // changes. It is keyed on lastId, which is null when no last entry comes back.
            boolean invalid = (channelBits == 4 || (dirty & 8) != 0 && composer.changedInstance(channel)) | composer.changedInstance(shown)
                    | composer.changed(listState) | composer.changed(hasMore);
            Object rememberedMessagesEffect = composer.rememberedValue();
            if (invalid || rememberedMessagesEffect == empty) {
                rememberedMessagesEffect = new MessagesEffect(channel, shown, listState, hasMore, null);
                composer.updateRememberedValue(rememberedMessagesEffect);
            }
            DeadDropUiKt.launchedEffect((Function2) rememberedMessagesEffect, composer, lastId);
            // activeCount counts members whose hasLeft is false. The check throws once the count
            // passes Integer.MAX_VALUE and wraps negative.
            ArrayList members = channel.members;
            int activeCount;
            if (members.isEmpty()) {
                activeCount = 0;
            } else {
                int size = members.size();
                activeCount = 0;
                int index = 0;
                while (index < size) {
                    Object member = members.get(index);
                    index++;
                    if (!((MemberEntry) member).hasLeft && ++activeCount < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }
            String channelName = channel.name;
            String serverName;
            if (server != null) {
                serverName = server.name;
            } else {
                serverName = null;
            }
            // Worked example: server "Home" with 1 active member gives "Home · 1 member". With no
            // server the subtitle has an empty prefix, giving " · 3 members" for three members.
            String subtitle = serverName == null ? "" : serverName;
            String noun = activeCount == 1 ? "member" : "members";
            // The top action lambda gets onNavigate and channel. The bar lambda gets the draft,
            // actions and channel. The body gets the scope, list state, messages and hasMore,
            // which are the same values the effects above use.
            CommonUi.screenScaffold(channelName,
                    new StringBuilder(subtitle).append(" \u00b7 ").append(activeCount).append(" ").append(noun).toString(),
                    onBack,
                    ComposeHelpers.composableLambda(1116331303, new ContentLambda(onNavigate, channel, (byte) 4), composer),
                    ComposeHelpers.composableLambda(-1839872570, new ScreenLambda(draft, actions, channel, (byte) 0), composer), false,
                    ComposeHelpers.composableLambda(-208703116, new MessagesBody(channel, effectScope, listState, shown, hasMore), composer),
                    composer, dirty & 0x380 | 0x1b6c00, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block keeps channel, server, both callbacks and the original changed.
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ChatRestart(channel, server, onBack, onNavigate, changed);
        }
    }

    /**
     * Lets the user paste or scan an invite link. While scanning, a scan dialog replaces the whole
     * screen. Otherwise the link text is parsed, matched against known servers by fingerprint, and
     * turned into at most one problem message. The bar and body lambdas share the parsed info, the
     * problem, the server id and the text states.
     */
    public static final void joinWithInvite(String initialLink, Function0 onBack, Function1 onCodeScanned, Composer composer,
            int changed) {
        composer.startRestartGroup(1865948347);
        // Only initialLink is compared. Its group gets 4 on a change and 2 otherwise, and the
        // callbacks' bits come from the caller's changed as they are.
        int dirty = changed | (composer.changed(initialLink) ? 4 : 2);
        ScopeUpdate restartScope;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ActionHandler actions = CommonUi.rememberActionHandler(composer);
            Object[] linkKeys = new Object[0];
            // The link state factory is rebuilt when initialLink's group holds 4. The name,
            // asked and scanning states keep their first values.
            int linkChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object rememberedLinkFactory = composer.rememberedValue();
            ComposerEmpty empty = ComposerEmpty.EMPTY;
            if (linkChanged != 0 || rememberedLinkFactory == empty) {
                rememberedLinkFactory = new LinkStateFactory(initialLink, (byte) 0);
                composer.updateRememberedValue(rememberedLinkFactory);
            }
            // The empty key array gives the saved link text no keys. The text therefore starts
            // from initialLink and is then kept across passes.
            MutableState linkText = (MutableState) RememberUtils.rememberSaveable(linkKeys, (Function0) rememberedLinkFactory, composer, 0);
            Object[] nameKeys = new Object[0];
            Object rememberedNameFactory = composer.rememberedValue();
            if (rememberedNameFactory == empty) {
                rememberedNameFactory = new LinkStateFactory("", (byte) 19);
                composer.updateRememberedValue(rememberedNameFactory);
            }
            MutableState nameText = (MutableState) RememberUtils.rememberSaveable(nameKeys, (Function0) rememberedNameFactory, composer, 48);
            Object rememberedAsked = composer.rememberedValue();
            if (rememberedAsked == empty) {
                rememberedAsked = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedAsked);
            }
            MutableState asked = (MutableState) rememberedAsked;
            Object[] scanningKeys = new Object[0];
            Object rememberedScanningFactory = composer.rememberedValue();
            if (rememberedScanningFactory == empty) {
                rememberedScanningFactory = new LinkStateFactory("", (byte) 20);
                composer.updateRememberedValue(rememberedScanningFactory);
            }
            MutableState scanning = (MutableState) RememberUtils.rememberSaveable(scanningKeys, (Function0) rememberedScanningFactory, composer, 48);
            // Back presses and the close button both run resetters built around scanning. All
            // three scan callbacks are rebuilt when the scanning state object itself reports a
            // change.
            if ((Boolean) scanning.getValue()) {
                composer.startReplaceGroup(-1294120513);
                boolean backInvalid = composer.changed(scanning);
                Object rememberedBackAction = composer.rememberedValue();
                if (backInvalid || rememberedBackAction == empty) {
                    rememberedBackAction = new StateResetter(scanning, (byte) 5);
                    composer.updateRememberedValue(rememberedBackAction);
                }
                ActivitySupport.backHandler(false, (Function0) rememberedBackAction, composer, 0, 1);
                boolean closeInvalid = composer.changed(scanning);
                Object rememberedCloseScan = composer.rememberedValue();
                if (closeInvalid || rememberedCloseScan == empty) {
                    rememberedCloseScan = new StateResetter(scanning, (byte) 6);
                    composer.updateRememberedValue(rememberedCloseScan);
                }
                Function0 closeScan = (Function0) rememberedCloseScan;
                boolean resultInvalid = composer.changed(scanning);
                Object rememberedOnScanned = composer.rememberedValue();
                if (resultInvalid || rememberedOnScanned == empty) {
                    // The scan result goes to ScannedCodeHandler, which receives onCodeScanned and
                    // the scanning state.
                    rememberedOnScanned = new ScannedCodeHandler(onCodeScanned, scanning, (byte) 0);
                    composer.updateRememberedValue(rememberedOnScanned);
                }
                ScanUi.scanDialog("Scan an invite", "Point the camera at the invite code on the channel owner's phone.",
                        closeScan, (Function1) rememberedOnScanned, composer, 54);
                composer.end(false);
                // Like the other early exits, this path closes both groups before returning and
                // tags its restart block 0. The normal exit uses 1.
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartScope.block = new JoinRestart(initialLink, onBack, onCodeScanned, changed, (byte) 0);
                    return;
                }
                return;
            }
            composer.startReplaceGroup(-1293866809);
            composer.end(false);
            // readLink receives the trimmed link text. A null result means the text was not read
            // as a link and leads to the first problem below.
            LinkInfo info = Deaddrop_ffiKt.readLink(StringsKt.trim((String) linkText.getValue()).toString());
            LinkInfo parsed = Deaddrop_ffiKt.readLink(StringsKt.trim((String) linkText.getValue()).toString());
            String problem = null;
            Integer serverId;
            // Find a known server whose fingerprint matches the link.
            if (parsed != null) {
                // This is a linear scan of ServerRegistry.contacts that stops at the first contact
                // whose fingerprint equals the link's. serverId stays null when none matches or
                // when the link did not parse.
                Iterator iterator = ((Iterable) ServerRegistry.contacts.getValue()).iterator();
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!Intrinsics.areEqual(((Contact) found).fingerprint, parsed.getFingerprint()));
                Contact knownServer = (Contact) found;
                if (knownServer != null) {
                    serverId = knownServer.id;
                } else {
                    serverId = null;
                }
            } else {
                serverId = null;
            }
            // No problem is set while the text is blank. Otherwise the checks run in order
            // and the first that applies wins: first a link readLink rejects, then one without a
            // channel, then one whose server is unknown and which carries no server token. A known
            // server or a token each clears that last check.
            if (!StringsKt.isBlank((String) linkText.getValue())) {
                if (info == null) {
                    problem = "That is not a complete Dead Drop link.";
                } else if (info.getChannel() == null) {
                    problem = "That link adds a server; it is not an invite to a channel. Use Servers, Add a server.";
                } else if (serverId == null && !info.getHasServerToken()) {
                    // getPort returns an unsigned short, which UShort.toString prints as its
                    // unsigned value. A host "relay.example" and port 40000 therefore appear as
                    // "relay.example:40000".
                    problem = "This phone is not on that server (" + info.getHost() + ":" +
                            UShort.toString(info.getPort()) +
                            ") yet. Ask the person who runs it for a link that lets you on, then use this invite.";
                }
            }
            // The bar lambda gets the parsed info, problem, serverId and the text states along
            // with actions. The body gets the scanning state and the same values. Both read what
            // this pass computed.
            CommonUi.screenScaffold("Join with an invite", null, onBack, null,
                    ComposeHelpers.composableLambda(689175515, new JoinBar(onBack, info, problem, actions, serverId, linkText, nameText, asked),
                            composer),
                    false,
                    ComposeHelpers.composableLambda(1483140461, new JoinScreen(scanning, linkText, problem, nameText, info, serverId, asked),
                            composer),
                    composer, 1597830, 42);
        } else {
            composer.skipToGroupEnd();
        }
        restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        restartScope.block = new JoinRestart(initialLink, onBack, onCodeScanned, changed, (byte) 1);
    }

    /**
     * Shows the pending join requests of one channel. A launched effect keyed on the channel id,
     * the current page and the request count receives the channel and the approve-target state,
     * and the body lambda uses the same state plus the page holder.
     */
    public static final void joinRequestsSection(Channel channel, Function0 onBack, Composer composer, int changed) {
        composer.startRestartGroup(-1646966221);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(channel) : composer.changedInstance(channel)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ActionHandler actions = CommonUi.rememberActionHandler(composer);
            Object rememberedApproveTarget = composer.rememberedValue();
            ComposerEmpty empty = ComposerEmpty.EMPTY;
            if (rememberedApproveTarget == empty) {
                rememberedApproveTarget = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedApproveTarget);
            }
            MutableState approveTarget = (MutableState) rememberedApproveTarget;
            Object rememberedPageIndex = composer.rememberedValue();
            if (rememberedPageIndex == empty) {
                // The page index starts at 0. Because the effect is keyed on it, changing the page
                // changes the effect's keys.
                rememberedPageIndex = new ResultHolder(0);
                composer.updateRememberedValue(rememberedPageIndex);
            }
            ResultHolder pageIndex = (ResultHolder) rememberedPageIndex;
            String id = channel.key();
            Integer page = pageIndex.getIntValue();
            Integer requests = channel.requestCount;
            int channelChanged = (dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changedInstance(channel)) ? 0 : 1;
            Object rememberedRequestsEffect = composer.rememberedValue();
            if (channelChanged != 0 || rememberedRequestsEffect == empty) {
                rememberedRequestsEffect = new RequestsEffect(channel, approveTarget, null, (byte) 2);
                composer.updateRememberedValue(rememberedRequestsEffect);
            }
            // Any change among the three keys changes the effect's keys. For example, moving from
            // page 0 to 1, or a request count going from 3 to 4, each does.
            DeadDropUiKt.launchedEffectWithThreeKeys(id, page, requests, (Function2) rememberedRequestsEffect, composer);
            // dirty << 3 moves onBack's bits from 0x30 into 0x180. For example, a changed onBack's
            // 32 becomes 256 after the shift, which is the value the scaffold's third parameter
            // reads.
            CommonUi.screenScaffold("Join requests", channel.name, onBack, null, null, false,
                    ComposeHelpers.composableLambda(-2083321755, new ComposableBlock(approveTarget, actions, channel, pageIndex), composer), composer,
                    dirty << 3 & 0x380 | 0x180006, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new SectionRestart(channel, onBack, changed, (byte) 0);
        }
    }

    /**
     * Lets the user pick a maximum message age for a channel from the presets, the current value,
     * the last selected value, or a custom amount. The custom dialog writes into the same
     * selection state that the option list and the save bar read.
     */
    public static final void maxAgeSection(Channel channel, Function0 onBack, Composer composer, int changed) {
        // maxAge is read before the restart group opens, and it both seeds the selection and is
        // added to the option list.
        long maxAge = channel.maxAgeSeconds;
        composer.startRestartGroup(498815782);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(channel) : composer.changedInstance(channel)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ActionHandler actions = CommonUi.rememberActionHandler(composer);
            Object rememberedSelectedAge = composer.rememberedValue();
            ComposerEmpty empty = ComposerEmpty.EMPTY;
            if (rememberedSelectedAge == empty) {
                rememberedSelectedAge = new AgeState(maxAge);
                composer.updateRememberedValue(rememberedSelectedAge);
            }
            // selectedAge is created once from maxAge. Worked example for the option list: with
            // maxAge and the selection both at 7200, the list becomes 3600, 7200, 21600, 86400,
            // 259200, 604800, 2592000, because the second 7200 is dropped and the rest are sorted.
            AgeState selectedAge = (AgeState) rememberedSelectedAge;
            Object rememberedCustomOpen = composer.rememberedValue();
            if (rememberedCustomOpen == empty) {
                rememberedCustomOpen = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedCustomOpen);
            }
            MutableState customOpen = (MutableState) rememberedCustomOpen;
            // Presets plus the current and the selected value, without duplicates, sorted.
            List options = CollectionsKt.sorted(CollectionsKt.toList(CollectionsKt.toSet(CollectionsKt.plus(CollectionsKt.plus(ChannelScreens.ageOptionsSeconds, maxAge),
                    selectedAge.getLong()))));
            if ((Boolean) customOpen.getValue()) {
                composer.startReplaceGroup(-365583818);
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new StateResetter(customOpen, (byte) 4);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                Function0 dismiss = (Function0) rememberedDismiss;
                Object rememberedConfirm = composer.rememberedValue();
                if (rememberedConfirm == empty) {
                    // The confirm callback receives the seconds value from customAgeDialog and is
                    // given both customOpen and selectedAge. The dialog reports its seconds as
                    // null when the input is empty, not a number or out of range.
                    rememberedConfirm = new ValueSetter(customOpen, selectedAge, (byte) 10);
                    composer.updateRememberedValue(rememberedConfirm);
                }
                // 54 is passed as customAgeDialog's changed value.
                customAgeDialog(dismiss, (Function1) rememberedConfirm, composer, 54);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-365455044);
                composer.end(false);
            }
            // The save bar gets channel, onBack, actions and the selection. The body gets the
            // option list, the selection and customOpen, so picking a custom value from the body
            // opens the dialog above.
            CommonUi.screenScaffold("Maximum message age", channel.name, onBack, null,
                    ComposeHelpers.composableLambda(-1810570682, new SaveBar(channel, onBack, actions, selectedAge, (byte) 1), composer), false,
                    ComposeHelpers.composableLambda(-878174504, new ComposableBlock(channel, options, selectedAge, customOpen), composer), composer,
                    dirty << 3 & 0x380 | 0x186006, 40);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new SectionRestart(channel, onBack, changed, (byte) 1);
        }
    }

    /**
     * Lists the members of a channel and confirms a removal. removeTarget holds the id of the
     * member to remove, or null. While it is set, a confirm dialog names that member and rebuilds
     * its callback for the current target.
     */
    public static final void membersSection(Channel channel, Function0 onBack, Function1 onMemberClick, Composer composer,
            int changed) {
        composer.startRestartGroup(2003461239);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(channel) : composer.changedInstance(channel)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onMemberClick) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ActionHandler actions = CommonUi.rememberActionHandler(composer);
            Object rememberedRemoveTarget = composer.rememberedValue();
            ComposerEmpty empty = ComposerEmpty.EMPTY;
            if (rememberedRemoveTarget == empty) {
                rememberedRemoveTarget = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedRemoveTarget);
            }
            MutableState removeTarget = (MutableState) rememberedRemoveTarget;
            // targetId is the id set by the body lambda. The list is scanned in order until the
            // first member with that id is found.
            String targetId = (String) removeTarget.getValue();
            if (targetId != null) {
                composer.startReplaceGroup(-2046539775);
                ArrayList members = channel.members;
                int size = members.size();
                int index = 0;
                Object found;
                do {
                    if (index >= size) {
                        found = null;
                        break;
                    }
                    found = members.get(index);
                    index++;
                } while (!Intrinsics.areEqual(((MemberEntry) found).id, targetId));
                MemberEntry member = (MemberEntry) found;
                String displayName;
                // Worked example: with targetId "m42", the title is "Remove " plus the member's
                // name, or "Remove m42?" when no member has that id or the member's name is null.
                if (member == null || (displayName = member.name) == null) {
                    displayName = targetId;
                }
                String title = "Remove " + displayName + "?";
                // Including composer.changed(targetId) makes the confirm callback follow the
                // current target. Choosing a second member replaces a callback built for the
                // first.
                boolean invalid = composer.changedInstance(actions)
                        | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(channel)) | composer.changed(targetId);
                Object rememberedConfirm = composer.rememberedValue();
                if (invalid || rememberedConfirm == empty) {
                    rememberedConfirm = new RemoveMemberLambda(actions, removeTarget, channel, targetId, (byte) 0);
                    composer.updateRememberedValue(rememberedConfirm);
                }
                Function0 confirm = (Function0) rememberedConfirm;
                Object rememberedCancel = composer.rememberedValue();
                if (rememberedCancel == empty) {
                    rememberedCancel = new StateResetter(removeTarget, (byte) 3);
                    composer.updateRememberedValue(rememberedCancel);
                }
                CommonUi.confirmDialog(title,
                        "They stop receiving messages at once, and cannot read anything sent from now on.", "Remove",
                        confirm, (Function0) rememberedCancel, composer, 25008);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-2046539776);
                composer.end(false);
            }
            // The body lambda gets onMemberClick, actions and removeTarget, so it can open the
            // removal dialog. The scaffold receives onBack's bits shifted as in the other
            // sections.
            CommonUi.screenScaffold("Members", channel.name, onBack, null, null, false,
                    ComposeHelpers.composableLambda(1436923269, new ComposableBlock(channel, onMemberClick, actions, removeTarget, (byte) 5), composer),
                    composer, dirty << 3 & 0x380 | 0x180006, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new MembersRestart(channel, onBack, onMemberClick, changed, (byte) 3);
        }
    }

    /**
     * Collects a channel name, the user's own name and a server choice, then hands them to the
     * create bar along with onCreated. The two names are saved text states, and the server choice
     * is a remembered integer holder.
     */
    public static final void newChannel(List servers, Function0 onBack, Function1 onCreated, Composer composer, int changed) {
        composer.startRestartGroup(-747759116);
        // Only servers is compared on each pass. Its group gets 4 on a change, or 2 when the
        // composer reports it unchanged.
        int dirty = changed | (composer.changed(servers) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ActionHandler actions = CommonUi.rememberActionHandler(composer);
            Object rememberedServerChoice = composer.rememberedValue();
            ComposerEmpty empty = ComposerEmpty.EMPTY;
            if (rememberedServerChoice == empty) {
                // Preselect the first server, if there is one.
                Contact first = (Contact) CollectionsKt.firstOrNull(servers);
                int firstId = first != null ? first.id : 0;
                ResultHolder created = new ResultHolder(firstId);
                composer.updateRememberedValue(created);
                rememberedServerChoice = created;
            }
            ResultHolder serverChoice = (ResultHolder) rememberedServerChoice;
            Object[] channelNameKeys = new Object[0];
            Object rememberedChannelNameFactory = composer.rememberedValue();
            if (rememberedChannelNameFactory == empty) {
                rememberedChannelNameFactory = new LinkStateFactory("", (byte) 23);
                composer.updateRememberedValue(rememberedChannelNameFactory);
            }
            MutableState channelName = (MutableState) RememberUtils.rememberSaveable(channelNameKeys, (Function0) rememberedChannelNameFactory, composer, 48);
            Object[] ownNameKeys = new Object[0];
            Object rememberedOwnNameFactory = composer.rememberedValue();
            if (rememberedOwnNameFactory == empty) {
                rememberedOwnNameFactory = new LinkStateFactory("", (byte) 24);
                composer.updateRememberedValue(rememberedOwnNameFactory);
            }
            MutableState ownName = (MutableState) RememberUtils.rememberSaveable(ownNameKeys, (Function0) rememberedOwnNameFactory, composer, 48);
            // The create bar reads the two names and the server choice, and the body edits them.
            // Both lambdas hold the same state objects.
            CommonUi.screenScaffold("New channel", null, onBack, null,
                    ComposeHelpers.composableLambda(9670356, new CreateBar(actions, channelName, ownName, onCreated, serverChoice, (byte) 0),
                            composer),
                    false,
                    ComposeHelpers.composableLambda(650532482, new ComposableBlock(servers, channelName, ownName, serverChoice, (byte) 0), composer),
                    composer, 1597830, 42);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block reuses ScreenLambda with tag 3 to carry servers, both callbacks
            // and changed.
            restartScope.block = new ScreenLambda(servers, onBack, onCreated, changed, (byte) 3);
        }
    }

    /**
     * Compares safety numbers with one channel member. A launched effect keyed on memberId fills
     * numberState. The user can then scan the other phone's code, and the result may set a notice.
     * When memberId is no longer among the channel's members, the screen only runs an effect given
     * onBack and draws nothing else.
     */
    public static final void safetyNumber(Channel channel, String memberId, Function0 onBack, Composer composer,
            int changed) {
        composer.startRestartGroup(-1790444792);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(channel) : composer.changedInstance(channel)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(memberId) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onBack) ? 256 : 128;
        }
        ScopeUpdate restartScope;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // This is a linear scan of channel.members that stops at the first entry whose id
            // equals memberId, leaving found null when none matches.
            ArrayList members = channel.members;
            int size = members.size();
            int index = 0;
            Object found;
            do {
                if (index >= size) {
                    found = null;
                    break;
                }
                found = members.get(index);
                index++;
            } while (!Intrinsics.areEqual(((MemberEntry) found).id, memberId));
            // If memberId is not among channel.members, only a BackEffect runs and the method
            // returns early with restart tag 0. That effect is keyed on Unit.INSTANCE rather than on
            // memberId.
            MemberEntry member = (MemberEntry) found;
            ComposerEmpty empty = ComposerEmpty.EMPTY;
            // The member is gone: leave the screen.
            if (member == null) {
                composer.startReplaceGroup(58217148);
                // The back effect is rebuilt only when onBack's group holds its high value 256.
                int backChanged = (dirty & 0x380) != 256 ? 0 : 1;
                Object rememberedBackEffect = composer.rememberedValue();
                if (backChanged != 0 || rememberedBackEffect == empty) {
                    rememberedBackEffect = new BackEffect(onBack, null, (byte) 0);
                    composer.updateRememberedValue(rememberedBackEffect);
                }
                DeadDropUiKt.launchedEffect((Function2) rememberedBackEffect, composer, Unit.INSTANCE);
                composer.end(false);
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartScope.block = new SafetyNumberRestart(channel, memberId, onBack, changed, (byte) 0);
                    return;
                }
                return;
            }
            String memberName = member.name;
            composer.startReplaceGroup(58276730);
            composer.end(false);
            ActionHandler actions = CommonUi.rememberActionHandler(composer);
            Object rememberedNumber = composer.rememberedValue();
            if (rememberedNumber == empty) {
                rememberedNumber = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedNumber);
            }
            // numberState starts as null. Until SafetyNumberEffect stores a value, number stays
            // null and the scan dialog cannot open.
            MutableState numberState = (MutableState) rememberedNumber;
            Object[] scanningKeys = new Object[0];
            Object rememberedScanningFactory = composer.rememberedValue();
            if (rememberedScanningFactory == empty) {
                rememberedScanningFactory = new LinkStateFactory("", (byte) 22);
                composer.updateRememberedValue(rememberedScanningFactory);
            }
            MutableState scanning = (MutableState) RememberUtils.rememberSaveable(scanningKeys, (Function0) rememberedScanningFactory, composer, 48);
            Object rememberedNotice = composer.rememberedValue();
            if (rememberedNotice == empty) {
                rememberedNotice = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedNotice);
            }
            MutableState notice = (MutableState) rememberedNotice;
            int channelBits = dirty & 0xe;
            int channelChanged = channelBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(channel)) ? 0 : 1;
            int memberBits = dirty & 0x70;
            // The effect is rebuilt when channel reported a change or when memberId's group holds
            // 32. It is keyed on memberId, so a different member id also changes its key.
            int effectInvalid = channelChanged | (memberBits == 32 ? 1 : 0);
            Object rememberedNumberEffect = composer.rememberedValue();
            if (effectInvalid != 0 || rememberedNumberEffect == empty) {
                rememberedNumberEffect = new SafetyNumberEffect(channel, memberId, numberState, null, (byte) 1);
                composer.updateRememberedValue(rememberedNumberEffect);
            }
            DeadDropUiKt.launchedEffect((Function2) rememberedNumberEffect, composer, memberId);
            String number = (String) numberState.getValue();
            // A scan needs both the scanning flag and a number. With scanning set but number still
            // null, the normal screen is drawn.
            if ((Boolean) scanning.getValue() && number != null) {
                composer.startReplaceGroup(58695850);
                boolean backInvalid = composer.changed(scanning);
                Object rememberedBackAction = composer.rememberedValue();
                if (backInvalid || rememberedBackAction == empty) {
                    rememberedBackAction = new StateResetter(scanning, (byte) 7);
                    composer.updateRememberedValue(rememberedBackAction);
                }
                ActivitySupport.backHandler(false, (Function0) rememberedBackAction, composer, 0, 1);
                String title = "Scan " + memberName + "'s code";
                String body = "Point the camera at the safety number code on " + memberName + "'s phone.";
                boolean closeInvalid = composer.changed(scanning);
                Object rememberedCloseScan = composer.rememberedValue();
                if (closeInvalid || rememberedCloseScan == empty) {
                    rememberedCloseScan = new StateResetter(scanning, (byte) 8);
                    composer.updateRememberedValue(rememberedCloseScan);
                }
                Function0 closeScan = (Function0) rememberedCloseScan;
                // The verify callback captures number, member, actions, the scanning and notice
                // states, channel and memberId. It is rebuilt when any of these report a change.
                boolean invalid = composer.changed(scanning) | composer.changed(number) | composer.changedInstance(member) | composer.changedInstance(actions)
                        | (channelBits == 4 || (dirty & 8) != 0 && composer.changedInstance(channel)) | memberBits == 32;
                Object rememberedVerifyScan = composer.rememberedValue();
                if (invalid || rememberedVerifyScan == empty) {
                    rememberedVerifyScan = new VerifyScanLambda(number, member, actions, scanning, notice, channel, memberId);
                    composer.updateRememberedValue(rememberedVerifyScan);
                }
                ScanUi.scanDialog(title, body, closeScan, (Function1) rememberedVerifyScan, composer, 0);
                composer.end(false);
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartScope.block = new SafetyNumberRestart(channel, memberId, onBack, changed, (byte) 1);
                    return;
                }
                return;
            }
            composer.startReplaceGroup(59726042);
            composer.end(false);
            // The notice dialog reads what the verify callback may have stored, and its close
            // callback is built once around that state.
            String noticeText = (String) notice.getValue();
            if (noticeText == null) {
                composer.startReplaceGroup(59741386);
            } else {
                composer.startReplaceGroup(59741387);
                Object rememberedCloseNotice = composer.rememberedValue();
                if (rememberedCloseNotice == empty) {
                    rememberedCloseNotice = new StateResetter(notice, (byte) 9);
                    composer.updateRememberedValue(rememberedCloseNotice);
                }
                CommonUi.noticeDialog(noticeText, (Function0) rememberedCloseNotice, composer, 48);
            }
            composer.end(false);
            // For example, a member named "Sam" gives the subtitle "You and Sam". The body gets
            // the member, the number, the scanning state and actions, so it can start a scan.
            CommonUi.screenScaffold("Safety number", "You and " + memberName, onBack, null, null, false,
                    ComposeHelpers.composableLambda(1862402838, new SafetyNumberBody(member, number, scanning, memberId, actions, channel),
                            composer),
                    composer, 0x180006 | dirty & 0x380, 56);
        } else {
            composer.skipToGroupEnd();
        }
        // The normal exit tags its restart block 2, after tags 0 and 1 used by the two early
        // returns.
        restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        restartScope.block = new SafetyNumberRestart(channel, memberId, onBack, changed, (byte) 2);
    }
}
