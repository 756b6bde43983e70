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

/**
 * Screens for a single channel. Each method ends by storing a restart entry built from the
 * caller's changed value rather than from dirty.
 */
public abstract class ChannelScreens {
    // Preset choices for the maximum message age, in seconds.
    public static final List ageOptionsSeconds;
    // Units for a custom age: a label paired with the seconds in one unit.
    public static final List ageUnits;

    static {
        Long hour = 3600L;
        Long day = 86400L;
        // Presets in seconds are 1 hour, 6 hours, 1 day, 3 days, 7 days and 30 days (e.g. 259200 =
        // 3 × 86400).
        ageOptionsSeconds = CollectionsUtil.listOf(new Long[]{hour, 21600L, day, 259200L, 604800L, 2592000L});
        // customAgeDialog indexes this list by unitIndex, so the order Minutes, Hours, Days
        // defines what an index means. Reordering it shifts the unit an existing index points at.
        ageUnits = CollectionsUtil.listOf(new Pair[]{new Pair("Minutes", 60L), new Pair("Hours", hour), new Pair("Days", day)});
    }

    public static final void customAgeDialog(Factory onDismiss, ResultCallback onConfirm, jm0 composer, int changed) {
        composer.W(1223428736);
        // The second argument is false only when bit 0 of changed is clear and bits 1 and 4 are
        // both set (0x12 = 18).
        if (composer.N(changed & 1, (changed & 0x13) != 18)) {
            Object remembered = composer.K();
            og empty = t00.a;
            if (remembered == empty) {
                remembered = xx0.q("");
                composer.f0(remembered);
            }
            w52 amountText = (qa1) remembered;
            Object remembered1 = composer.K();
            if (remembered1 == empty) {
                remembered1 = new ki1(1);
                composer.f0(remembered1);
            }
            ki1 unitIndex = (ki1) remembered1;
            // amount is null when o72.C yields no number for the text. seconds then stays null, so
            // an empty or non-numeric field never produces a value.
            Long amount = StringUtils.toLongOrNull((String) amountText.getValue());
            Long seconds = null;
            if (amount != null) {
                long amountValue = amount;
                // The unit's seconds times the typed amount, e.g. 5 with Hours gives 18000 and 90
                // with Minutes gives 5400. Only 60 through 316224000 (3660 × 86400) is kept; 0,
                // negatives and anything larger leave seconds null.
                long product = ((Number) ((Pair) ageUnits.get(unitIndex.g())).getSecond()).longValue() * amountValue;
                Long productBoxed = product;
                // Accepted range: one minute up to 3660 days.
                if (60L <= product && product < 316224001L) {
                    seconds = productBoxed;
                }
            }
            // seconds, either null or in range, is the only value the confirm content receives.
            // The raw text and unit index go to the body content separately.
            d61.a(onDismiss, r61.S(-129873720, new ContentLambda(seconds, onConfirm, (byte) 5), composer), null,
                    r61.S(1597271242, new DismissLambda(onDismiss, (byte) 0), composer), i5.o,
                    r61.S(2040505037, new ContentLambda(amountText, unitIndex, (byte) 0), composer),
                    null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
        } else {
            composer.Q();
        }
        jp1 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new ContentLambda(onDismiss, onConfirm, changed, (byte) 6);
        }
    }

    public static final void messageRow(MessageEntry message, jm0 composer, int changed) {
        composer.W(1018918473);
        // Unlike the other screens, the caller's bits 1–2 are not checked first: the result for
        // message, 4 or 2, is ORed in every time.
        int dirty = changed | (composer.f(message) ? 4 : 2);
        jp1 restartScope;
        RowRestart restart;
        if (composer.N(dirty & 1, (dirty & 3) != 2)) {
            // An unreadable message shows only a fixed notice and returns early. Its sender, text
            // and time are never read.
            boolean unreadable = message.unreadable;
            boolean outgoing = message.outgoing;
            if (unreadable) {
                composer.V(2066418993);
                dg0 modifier = w32.a;
                long fontSize = kx0.t(12.5);
                ue2.b("A message arrived that this phone could not open.", modifier, ((dx) composer.j(fx.a)).s, fontSize,
                        new vj0(1), null, null, 0L, new qb2(3), 0L, 0, false, 0, 0, null, composer, 24630, 0, 261064);
                composer.p(false);
                // Both exits install a restart entry: tag 0 on this early path and tag 1 at the
                // end.
                restartScope = composer.r();
                if (restartScope != null) {
                    restart = new RowRestart(message, changed, (byte) 0);
                    restartScope.d = restart;
                    return;
                }
                return;
            }
            composer.V(2066734201);
            composer.p(false);
            dg0 modifier = w32.a;
            // Outgoing rows use e3.h0 and incoming ones use e3.f0. The same flag picks the bubble
            // colour further down.
            jg alignment = outgoing ? e3.h0 : e3.f0;
            qx measurePolicy = ox.a(ci2.b, alignment, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            sj1 locals = composer.l();
            e81 materialized = dd.t(composer, modifier);
            composer.Y();
            if (composer.S) {
                composer.k(ry0.L0);
            } else {
                composer.i0();
            }
            wy0.v(e3.p0, composer, measurePolicy);
            wy0.v(e3.o0, composer, locals);
            Integer keyHashBoxed = keyHash;
            wy0.v(e3.q0, composer, keyHashBoxed);
            wy0.u(composer);
            wy0.v(e3.n0, composer, materialized);
            // Incoming messages show the sender above the bubble.
            if (!outgoing) {
                composer.V(-1044475342);
                String sender = message.sender;
                long senderSize = kx0.t(12.5);
                xj0 weight = xj0.W;
                ue2.b(sender, null, ((dx) composer.j(fx.a)).a, senderSize, null, weight, null, 0L, null, 0L, 0, false, 0,
                        0, null, composer, 1597440, 0, 262058);
                composer.p(false);
            } else {
                composer.V(-1044356829);
                composer.p(false);
            }
            String text = message.text;
            e81 bubble = c61.j(new v32(Float.NaN, 0.0F, 280.0F, 0.0F, 10), mt1.a(14.0F));
            long bubbleColor;
            // Outgoing bubbles take field c and incoming ones take field G from the same
            // jx0.r(composer) result, matching the alignment choice above.
            if (outgoing) {
                composer.V(1074695759);
                bubbleColor = jx0.r(composer).c;
            } else {
                composer.V(1074697299);
                bubbleColor = jx0.r(composer).G;
            }
            composer.p(false);
            ue2.b(text, lv0.I(i5.o(bubble, bubbleColor, c61.k), 11.0F, 8.0F), 0L, kx0.u(15), null, null, null, 0L, null,
                    0L, 0, false, 0, 0, null, composer, 24576, 0, 262124);
            String time = CommonUi.formatTime(message.sentAt);
            long timeSize = kx0.u(12);
            ue2.b(time, null, jx0.r(composer).s, timeSize, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    24576, 0, 262122);
            composer.p(true);
        } else {
            composer.Q();
        }
        restartScope = composer.r();
        if (restartScope == null) {
            return;
        }
        restart = new RowRestart(message, changed, (byte) 1);
        restartScope.d = restart;
    }

    public static final void channelSettings(FfiChannelView channel, ServerEntry server, Factory onBack, ResultCallback onNavigate,
            Factory onLeft, jm0 composer, int changed) {
        String name = channel.name;
        composer.W(-296591978);
        int dirty;
        // Each parameter gets its own group of bits in dirty: channel 0x6, server 0x30, onBack
        // 0x180, onNavigate 0xc00 and onLeft 0x6000. Bit 0x8 of changed makes channel use h
        // instead of f, and 0x40 does the same for server. A group is filled only when the caller
        // left it zero: with the high value (4, 32, 256, 2048, 16384) when the check returns true,
        // and the low value otherwise.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(channel) : composer.h(channel)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.f(server) : composer.h(server)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onBack) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onNavigate) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onLeft) ? 16384 : 8192;
        }
        // The second argument is false only when bit 0 is clear and the low values 2, 16, 128,
        // 1024 and 8192 are all set (sum 9362). A single high value in any group makes it true.
        if (composer.N(dirty & 1, (dirty & 0x2493) != 9362)) {
            ActionHandler actions = CommonUi.rememberActionHandler(composer);
            int requestCount = channel.requestCount;
            Object remembered = composer.K();
            og empty = t00.a;
            if (remembered == empty) {
                remembered = xx0.q(null);
                composer.f0(remembered);
            }
            qa1 inviteCode = (qa1) remembered;
            Object remembered2 = composer.K();
            if (remembered2 == empty) {
                remembered2 = xx0.q(Boolean.FALSE);
                composer.f0(remembered2);
            }
            qa1 confirmLeave = (qa1) remembered2;
            Object remembered3 = composer.K();
            if (remembered3 == empty) {
                remembered3 = xx0.q(Boolean.FALSE);
                composer.f0(remembered3);
            }
            qa1 renaming = (qa1) remembered3;
            Object remembered4 = composer.K();
            if (remembered4 == empty) {
                remembered4 = xx0.q(Boolean.FALSE);
                composer.f0(remembered4);
            }
            qa1 renamingSelf = (qa1) remembered4;
            Object remembered5 = composer.K();
            if (remembered5 == empty) {
                remembered5 = xx0.q(null);
                composer.f0(remembered5);
            }
            qa1 notice = (qa1) remembered5;
            if ((Boolean) renaming.getValue()) {
                composer.V(-1023387578);
                String currentName = channel.name;
                Object remembered6 = composer.K();
                if (remembered6 == empty) {
                    remembered6 = new StateResetter(renaming, (byte) 10);
                    composer.f0(remembered6);
                }
                Factory dismiss = (Factory) remembered6;
                // The rename callback is rebuilt when actions or channel changes. renaming comes
                // from a slot written only when it read as empty, so it stays out of the test.
                boolean invalid = composer.h(actions)
                        | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.h(channel));
                Object remembered7 = composer.K();
                if (invalid || remembered7 == empty) {
                    remembered7 = new RenameLambda(actions, renaming, channel, (byte) 3);
                    composer.f0(remembered7);
                }
                // The channel name goes through the shared text dialog with 64 as its limit
                // argument; the own-name dialog below passes 32.
                CommonUi.textFieldDialog("Channel name", currentName, 64, dismiss, (ResultCallback) remembered7, composer, 27702);
                composer.p(false);
            } else {
                composer.V(-1023166548);
                composer.p(false);
            }
            if ((Boolean) renamingSelf.getValue()) {
                composer.V(-1023135393);
                String title = "Your name in " + name;
                String ownName = channel.ownName;
                Object remembered6 = composer.K();
                if (remembered6 == empty) {
                    remembered6 = new StateResetter(renamingSelf, (byte) 11);
                    composer.f0(remembered6);
                }
                Factory dismiss = (Factory) remembered6;
                boolean actionsChanged = composer.h(actions);
                boolean invalid = ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.h(channel)) | actionsChanged;
                Object remembered7 = composer.K();
                if (invalid || remembered7 == empty) {
                    // This is the only rename callback given notice.
                    remembered7 = new NicknameLambda(actions, renamingSelf, channel, notice);
                    composer.f0(remembered7);
                }
                CommonUi.textFieldDialog(title, ownName, 32, dismiss, (ResultCallback) remembered7, composer, 27696);
                composer.p(false);
            } else {
                composer.V(-1022692372);
                composer.p(false);
            }
            String noticeText = (String) notice.getValue();
            if (noticeText == null) {
                composer.V(-1022678051);
            } else {
                composer.V(-1022678050);
                Object remembered6 = composer.K();
                if (remembered6 == empty) {
                    remembered6 = new StateResetter(notice, (byte) 12);
                    composer.f0(remembered6);
                }
                CommonUi.noticeDialog(noticeText, (Factory) remembered6, composer, 48);
            }
            // Closes whichever of the two groups was opened just above. Unlike the other dialogs
            // here, both branches share this single call.
            composer.p(false);
            String code = (String) inviteCode.getValue();
            if (code == null) {
                composer.V(-1022609541);
                composer.p(false);
            } else {
                composer.V(-1022609540);
                String title = "Invite to " + name;
                // With a server named "Home", the body reads "...already on Home. It works
                // once...". A null server gives "the server" instead.
                String body = StringFormat.concat("Show or send this to one person who is already on ",
                        server != null ? server.name : "the server",
                        ". It works once, for a day. They ask to join; you then let them in.");
                Object remembered6 = composer.K();
                if (remembered6 == empty) {
                    remembered6 = new StateResetter(inviteCode, (byte) 13);
                    composer.f0(remembered6);
                }
                CommonUi.codeDialog(title, body, code, (Factory) remembered6, composer, 3072);
                composer.p(false);
            }
            if ((Boolean) confirmLeave.getValue()) {
                composer.V(-1022243678);
                // Owners delete the channel; other members leave it.
                if (channel.isOwner) {
                    composer.V(-1022209144);
                    String title = "Delete " + name + "?";
                    // Rebuilt when actions, onLeft (its group holding 16384) or channel changes,
                    // since LeaveLambda captures all three. confirmLeave is left out because it is
                    // created only when its slot read as empty.
                    boolean invalid = composer.h(actions) | (dirty & 0xe000) == 16384
                            | ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.h(channel)) ? false : true);
                    Object remembered6 = composer.K();
                    if (invalid || remembered6 == empty) {
                        remembered6 = new LeaveLambda(actions, onLeft, confirmLeave, channel, (byte) 0);
                        composer.f0(remembered6);
                    }
                    Factory confirm = (Factory) remembered6;
                    Object remembered7 = composer.K();
                    if (remembered7 == empty) {
                        remembered7 = new StateResetter(confirmLeave, (byte) 14);
                        composer.f0(remembered7);
                    }
                    CommonUi.confirmDialog(title,
                            "It is removed for everyone, with anything still waiting on the server. This cannot be undone.",
                            "Delete", confirm, (Factory) remembered7, composer, 25008);
                    composer.p(false);
                } else {
                    composer.V(-1021858813);
                    String title = "Leave " + name + "?";
                    // This branch uses the same rebuild test as the delete branch; only the tag
                    // byte passed to LeaveLambda differs, 1 here and 0 there.
                    boolean invalid = composer.h(actions) | (dirty & 0xe000) == 16384
                            | ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.h(channel)) ? false : true);
                    Object remembered6 = composer.K();
                    if (invalid || remembered6 == empty) {
                        remembered6 = new LeaveLambda(actions, onLeft, confirmLeave, channel, (byte) 1);
                        composer.f0(remembered6);
                    }
                    Factory confirm = (Factory) remembered6;
                    Object remembered7 = composer.K();
                    if (remembered7 == empty) {
                        remembered7 = new StateResetter(confirmLeave, (byte) 15);
                        composer.f0(remembered7);
                    }
                    CommonUi.confirmDialog(title,
                            "You stop receiving its messages, and its history is removed from this phone.", "Leave",
                            confirm, (Factory) remembered7, composer, 25008);
                    composer.p(false);
                }
                composer.p(false);
            } else {
                composer.V(-1021557524);
                composer.p(false);
            }
            CommonUi.screenScaffold(channel.name, server != null ? server.name : null, onBack, null, null, false,
                    r61.S(-242656988, new SettingsBody(requestCount, onNavigate, channel, actions, renaming,
                            renamingSelf, inviteCode, confirmLeave), composer),
                    composer, dirty & 0x380 | 0x180000, 56);
        } else {
            composer.Q();
        }
        jp1 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new SettingsRestart(channel, server, onBack, onNavigate, onLeft, changed);
        }
    }

    public static final void channelChat(FfiChannelView channel, ServerEntry server, Factory onBack, ResultCallback onNavigate,
            jm0 composer, int changed) {
        composer.W(-1040838426);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(channel) : composer.h(channel)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.f(server) : composer.h(server)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onBack) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onNavigate) ? 2048 : 1024;
        }
        // This screen has no onLeft, so the mask is 0x493 and the all-low value is 1170 (2 + 16 +
        // 128 + 1024).
        if (composer.N(dirty & 1, (dirty & 0x493) != 1170)) {
            // A channel with no entry in the map falls back to je0.s. refreshing is true only
            // while this channel's id is in the set.
            List messages = (List) ((Map) z50.v(AppStore.messagesByChannel, composer).getValue()).get(channel.getId());
            List shown = messages == null ? EmptyList.INSTANCE : messages;
            boolean refreshing = ((Set) z50.v(AppStore.refreshingChannels, composer).getValue())
                    .contains(channel.getId());
            Object remembered = composer.K();
            og empty = t00.a;
            if (remembered == empty) {
                remembered = tw.w(composer);
                composer.f0(remembered);
            }
            g40 effectScope = (g40) remembered;
            ActionHandler actions = CommonUi.rememberActionHandler(composer);
            Object[] keys = {channel.getId()};
            Object remembered2 = composer.K();
            if (remembered2 == empty) {
                remembered2 = new StateFactory((byte) 21);
                composer.f0(remembered2);
            }
            // The draft state gets the channel id as its key, where the other screens in this file
            // pass an empty key array.
            qa1 draft = (qa1) gx0.v(keys, (Factory) remembered2, composer, 48);
            d11 listState = f11.a(composer);
            String id = channel.getId();
            int channelBits = dirty & 0xe;
            // This is 1 when channel's group holds 4, or when bit 8 is set and h(channel) returns
            // true. The same test is repeated inline throughout this file.
            int channelChanged = channelBits != 4 && ((dirty & 8) == 0 || !composer.h(channel)) ? 0 : 1;
            Object remembered3 = composer.K();
            if (channelChanged != 0 || remembered3 == empty) {
                remembered3 = new ChannelDisposer(channel, (byte) 16);
                composer.f0(remembered3);
            }
            // The disposer is rebuilt whenever the channel changes, and tw.c receives the id, so
            // switching channels uses the new channel's disposer.
            tw.c(id, (ResultCallback) remembered3, composer);
            MessageEntry last = (MessageEntry) CollectionsUtil.lastOrNull(shown);
            Long lastId = last != null ? Long.valueOf(last.id) : null;
            // The message effect is rebuilt when channel, the list, listState or refreshing
            // changes. It is keyed on lastId, which is null when no last entry comes back.
            boolean invalid = (channelBits == 4 || (dirty & 8) != 0 && composer.h(channel)) | composer.h(shown)
                    | composer.f(listState) | composer.g(refreshing);
            Object remembered4 = composer.K();
            if (invalid || remembered4 == empty) {
                remembered4 = new MessagesEffect(channel, shown, listState, refreshing, null);
                composer.f0(remembered4);
            }
            tw.g((BinaryFunction) remembered4, composer, lastId);
            ArrayList members = channel.members;
            int activeCount;
            // Only members whose removed flag is false are counted. With three such members on a
            // server named "Home", the subtitle reads "Home · 3 members"; exactly one gives
            // "member".
            if (members.isEmpty()) {
                activeCount = 0;
            } else {
                int size = members.size();
                activeCount = 0;
                int index = 0;
                while (index < size) {
                    Object member = members.get(index);
                    index++;
                    // Throws if the count would wrap past Integer.MAX_VALUE.
                    if (!((MemberEntry) member).removed && ++activeCount < 0) {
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
            String subtitle = serverName == null ? "" : serverName;
            String noun = activeCount == 1 ? "member" : "members";
            CommonUi.screenScaffold(channelName,
                    new StringBuilder(subtitle).append(" \u00b7 ").append(activeCount).append(" ").append(noun).toString(),
                    onBack,
                    r61.S(1116331303, new ContentLambda(onNavigate, channel, (byte) 4), composer),
                    r61.S(-1839872570, new ScreenLambda(draft, actions, channel, (byte) 0), composer), false,
                    r61.S(-208703116, new MessagesBody(channel, effectScope, listState, shown, refreshing), composer),
                    composer, dirty & 0x380 | 0x1b6c00, 0);
        } else {
            composer.Q();
        }
        jp1 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new ChatRestart(channel, server, onBack, onNavigate, changed);
        }
    }

    public static final void joinWithInvite(String initialLink, Factory onBack, ResultCallback onCodeScanned, jm0 composer,
            int changed) {
        composer.W(1865948347);
        int dirty = changed | (composer.f(initialLink) ? 4 : 2);
        jp1 restartScope;
        JoinRestart restart;
        if (composer.N(dirty & 1, (dirty & 0x93) != 146)) {
            ActionHandler actions = CommonUi.rememberActionHandler(composer);
            Object[] noKeys = new Object[0];
            // The link state factory is rebuilt when initialLink's group holds 4. The name,
            // joining and scanning states keep their first values.
            int linkChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object remembered = composer.K();
            og empty = t00.a;
            if (linkChanged != 0 || remembered == empty) {
                remembered = new LinkStateFactory(initialLink, (byte) 0);
                composer.f0(remembered);
            }
            qa1 linkText = (qa1) gx0.v(noKeys, (Factory) remembered, composer, 0);
            Object[] noKeys1 = new Object[0];
            Object remembered1 = composer.K();
            if (remembered1 == empty) {
                remembered1 = new StateFactory((byte) 19);
                composer.f0(remembered1);
            }
            qa1 nameText = (qa1) gx0.v(noKeys1, (Factory) remembered1, composer, 48);
            Object remembered2 = composer.K();
            if (remembered2 == empty) {
                remembered2 = xx0.q(Boolean.FALSE);
                composer.f0(remembered2);
            }
            qa1 joining = (qa1) remembered2;
            Object[] noKeys2 = new Object[0];
            Object remembered3 = composer.K();
            if (remembered3 == empty) {
                remembered3 = new StateFactory((byte) 20);
                composer.f0(remembered3);
            }
            qa1 scanning = (qa1) gx0.v(noKeys2, (Factory) remembered3, composer, 48);
            // While scanning, only the scan dialog is drawn, and the method returns after
            // installing restart tag 0, so the link checks below do not run. onCodeScanned reaches
            // only the scan dialog's callback.
            if ((Boolean) scanning.getValue()) {
                composer.V(-1294120513);
                boolean scanChanged = composer.f(scanning);
                Object remembered4 = composer.K();
                if (scanChanged || remembered4 == empty) {
                    remembered4 = new StateResetter(scanning, (byte) 5);
                    composer.f0(remembered4);
                }
                i5.a(false, (Factory) remembered4, composer, 0, 1);
                boolean scanChanged1 = composer.f(scanning);
                Object remembered5 = composer.K();
                if (scanChanged1 || remembered5 == empty) {
                    remembered5 = new StateResetter(scanning, (byte) 6);
                    composer.f0(remembered5);
                }
                Factory closeScan = (Factory) remembered5;
                boolean scanChanged2 = composer.f(scanning);
                Object remembered6 = composer.K();
                if (scanChanged2 || remembered6 == empty) {
                    remembered6 = new ScanLambda(onCodeScanned, scanning, (byte) 0);
                    composer.f0(remembered6);
                }
                ScanUi.scanDialog("Scan an invite", "Point the camera at the invite code on the channel owner's phone.",
                        closeScan, (ResultCallback) remembered6, composer, 54);
                composer.p(false);
                restartScope = composer.r();
                if (restartScope != null) {
                    restart = new JoinRestart(initialLink, onBack, onCodeScanned, changed, (byte) 0);
                    restartScope.d = restart;
                    return;
                }
                return;
            }
            composer.V(-1293866809);
            composer.p(false);
            // info and parsed both come from readLink on the trimmed link text. info drives the
            // messages and both bars, while parsed is used only for the server lookup.
            LinkInfo info = Deaddrop_ffiKt.readLink(StringUtils.trim((String) linkText.getValue()).toString());
            AppStore store = AppStore.INSTANCE;
            String trimmed = StringUtils.trim((String) linkText.getValue()).toString();
            LinkInfo parsed = Deaddrop_ffiKt.readLink(trimmed);
            String problem = null;
            Integer serverId;
            // Find a known server whose fingerprint matches the link.
            if (parsed != null) {
                // The first known server whose fingerprint matches wins. serverId stays null when
                // nothing matches or the link does not parse.
                Iterator iterator = ((Iterable) AppStore.servers.getValue()).iterator();
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!PaddingModifiers.areEqual(((ServerEntry) found).fingerprint, parsed.getFingerprint()));
                ServerEntry knownServer = (ServerEntry) found;
                if (knownServer != null) {
                    serverId = knownServer.id;
                } else {
                    serverId = null;
                }
            } else {
                serverId = null;
            }
            // No problem is set while h72.I holds for the text. Otherwise the checks run in order
            // and the first that applies wins: first a link readLink rejects, then one without a
            // channel, then one whose server is unknown and which carries no server token. A known
            // server or a token each clears that last check.
            if (!StringUtils.isBlank((String) linkText.getValue())) {
                if (info == null) {
                    problem = "That is not a complete Dead Drop link.";
                } else if (info.getChannel() == null) {
                    problem = "That link adds a server; it is not an invite to a channel. Use Servers, Add a server.";
                } else if (serverId == null && !info.getHasServerToken()) {
                    problem = StringFormat.concat("This phone is not on that server (", info.getHost(), ":",
                            UShort.toString(info.getPort_Mh2AYeg()),
                            ") yet. Ask the person who runs it for a link that lets you on, then use this invite.");
                }
            }
            CommonUi.screenScaffold("Join with an invite", null, onBack, null,
                    r61.S(689175515, new JoinBar(onBack, info, problem, actions, serverId, linkText, nameText, joining),
                            composer),
                    false,
                    r61.S(1483140461, new JoinBody(scanning, linkText, problem, nameText, info, serverId, joining),
                            composer),
                    composer, 1597830, 42);
        } else {
            composer.Q();
        }
        restartScope = composer.r();
        if (restartScope == null) {
            return;
        }
        restart = new JoinRestart(initialLink, onBack, onCodeScanned, changed, (byte) 1);
        restartScope.d = restart;
    }

    public static final void joinRequestsSection(FfiChannelView channel, Factory onBack, jm0 composer, int changed) {
        composer.W(-1646966221);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(channel) : composer.h(channel)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onBack) ? 32 : 16;
        }
        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            ActionHandler actions = CommonUi.rememberActionHandler(composer);
            Object remembered = composer.K();
            og empty = t00.a;
            if (remembered == empty) {
                remembered = xx0.q(null);
                composer.f0(remembered);
            }
            qa1 approveTarget = (qa1) remembered;
            Object remembered1 = composer.K();
            if (remembered1 == empty) {
                remembered1 = new ki1(0);
                composer.f0(remembered1);
            }
            ki1 pageIndex = (ki1) remembered1;
            String id = channel.getId();
            Integer page = pageIndex.g();
            Integer requests = channel.requestCount;
            int channelChanged = (dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.h(channel)) ? 0 : 1;
            Object remembered2 = composer.K();
            if (channelChanged != 0 || remembered2 == empty) {
                remembered2 = new RequestsEffect(channel, approveTarget, null, (byte) 2);
                composer.f0(remembered2);
            }
            // The requests effect is keyed on the id, the page and the request count, so paging or
            // a changed count restarts it. Its body is rebuilt only when channel changes.
            tw.i(id, page, requests, (BinaryFunction) remembered2, composer);
            CommonUi.screenScaffold("Join requests", channel.name, onBack, null, null, false,
                    r61.S(-2083321755, new SectionBody(approveTarget, actions, channel, pageIndex), composer), composer,
                    dirty << 3 & 0x380 | 0x180006, 56);
        } else {
            composer.Q();
        }
        jp1 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new SectionRestart(channel, onBack, changed, (byte) 0);
        }
    }

    public static final void maxAgeSection(FfiChannelView channel, Factory onBack, jm0 composer, int changed) {
        long maxAge = channel.maxAgeSeconds;
        composer.W(498815782);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(channel) : composer.h(channel)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onBack) ? 32 : 16;
        }
        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            ActionHandler actions = CommonUi.rememberActionHandler(composer);
            Object remembered = composer.K();
            og empty = t00.a;
            if (remembered == empty) {
                // selectedAge is seeded from maxAge only when the slot reads as empty. A later
                // change to channel.maxAgeSeconds does not reset a selection already held.
                remembered = new li1(maxAge);
                composer.f0(remembered);
            }
            li1 selectedAge = (li1) remembered;
            Object remembered1 = composer.K();
            if (remembered1 == empty) {
                remembered1 = xx0.q(Boolean.FALSE);
                composer.f0(remembered1);
            }
            qa1 customOpen = (qa1) remembered1;
            // Presets plus the current and the selected value, without duplicates, sorted.
            List options = CollectionsUtil.sorted(CollectionsUtil.copyList(CollectionsUtil.toSet(CollectionsUtil.plus(CollectionsUtil.plus(ChannelScreens.ageOptionsSeconds, maxAge),
                    selectedAge.g()))));
            // With current and selected both at 7200, options becomes 3600, 7200, 21600, 86400,
            // 259200, 604800, 2592000: the pair collapses to one entry between 3600 and 21600.
            if ((Boolean) customOpen.getValue()) {
                composer.V(-365583818);
                Object remembered2 = composer.K();
                if (remembered2 == empty) {
                    remembered2 = new StateResetter(customOpen, (byte) 4);
                    composer.f0(remembered2);
                }
                Factory dismiss = (Factory) remembered2;
                Object remembered3 = composer.K();
                if (remembered3 == empty) {
                    remembered3 = new ValueSetter(customOpen, selectedAge, (byte) 10);
                    composer.f0(remembered3);
                }
                customAgeDialog(dismiss, (ResultCallback) remembered3, composer, 54);
                composer.p(false);
            } else {
                composer.V(-365455044);
                composer.p(false);
            }
            CommonUi.screenScaffold("Maximum message age", channel.name, onBack, null,
                    r61.S(-1810570682, new SaveBar(channel, onBack, actions, selectedAge, (byte) 1), composer), false,
                    r61.S(-878174504, new SectionBody(channel, options, selectedAge, customOpen), composer), composer,
                    dirty << 3 & 0x380 | 0x186006, 40);
        } else {
            composer.Q();
        }
        jp1 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new SectionRestart(channel, onBack, changed, (byte) 1);
        }
    }

    public static final void membersSection(FfiChannelView channel, Factory onBack, ResultCallback onMemberClick, jm0 composer,
            int changed) {
        composer.W(2003461239);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(channel) : composer.h(channel)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onBack) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onMemberClick) ? 256 : 128;
        }
        if (composer.N(dirty & 1, (dirty & 0x93) != 146)) {
            ActionHandler actions = CommonUi.rememberActionHandler(composer);
            Object remembered = composer.K();
            og empty = t00.a;
            if (remembered == empty) {
                remembered = xx0.q(null);
                composer.f0(remembered);
            }
            qa1 removeTarget = (qa1) remembered;
            // A non-null targetId opens the confirm dialog. The member is looked up by id in
            // channel.members; if none matches or its name is null, the title shows the id itself.
            String targetId = (String) removeTarget.getValue();
            if (targetId != null) {
                composer.V(-2046539775);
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
                } while (!PaddingModifiers.areEqual(((MemberEntry) found).id, targetId));
                MemberEntry member = (MemberEntry) found;
                String displayName;
                if (member == null || (displayName = member.name) == null) {
                    displayName = targetId;
                }
                String title = StringFormat.concat("Remove ", displayName, "?");
                // Rebuilt when actions, channel or targetId changes, since RemoveMemberLambda
                // captures each of them.
                boolean invalid = composer.h(actions)
                        | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.h(channel)) | composer.f(targetId);
                Object remembered2 = composer.K();
                if (invalid || remembered2 == empty) {
                    remembered2 = new RemoveMemberLambda(actions, removeTarget, channel, targetId, (byte) 0);
                    composer.f0(remembered2);
                }
                Factory confirm = (Factory) remembered2;
                Object remembered3 = composer.K();
                if (remembered3 == empty) {
                    remembered3 = new StateResetter(removeTarget, (byte) 3);
                    composer.f0(remembered3);
                }
                CommonUi.confirmDialog(title,
                        "They stop receiving messages at once, and cannot read anything sent from now on.", "Remove",
                        confirm, (Factory) remembered3, composer, 25008);
                composer.p(false);
            } else {
                composer.V(-2046539776);
                composer.p(false);
            }
            CommonUi.screenScaffold("Members", channel.name, onBack, null, null, false,
                    r61.S(1436923269, new SectionBody(channel, onMemberClick, actions, removeTarget, (byte) 5), composer),
                    composer, dirty << 3 & 0x380 | 0x180006, 56);
        } else {
            composer.Q();
        }
        jp1 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new MembersRestart(channel, onBack, onMemberClick, changed, (byte) 3);
        }
    }

    public static final void newChannel(List servers, Factory onBack, ResultCallback onCreated, jm0 composer, int changed) {
        composer.W(-747759116);
        int dirty = changed | (composer.f(servers) ? 4 : 2);
        if (composer.N(dirty & 1, (dirty & 0x93) != 146)) {
            ActionHandler actions = CommonUi.rememberActionHandler(composer);
            Object remembered = composer.K();
            og empty = t00.a;
            if (remembered == empty) {
                // Preselect the first server, if there is one.
                ServerEntry first = (ServerEntry) CollectionsUtil.firstOrNull(servers);
                // With no first server, the choice starts at 0. It is seeded only once, so servers
                // that arrive later do not change it.
                int firstId = first != null ? first.id : 0;
                ki1 created = new ki1(firstId);
                composer.f0(created);
                remembered = created;
            }
            ki1 serverChoice = (ki1) remembered;
            Object[] noKeys = new Object[0];
            Object remembered1 = composer.K();
            if (remembered1 == empty) {
                remembered1 = new StateFactory((byte) 23);
                composer.f0(remembered1);
            }
            qa1 channelName = (qa1) gx0.v(noKeys, (Factory) remembered1, composer, 48);
            Object[] noKeys1 = new Object[0];
            Object remembered2 = composer.K();
            if (remembered2 == empty) {
                remembered2 = new StateFactory((byte) 24);
                composer.f0(remembered2);
            }
            qa1 ownName = (qa1) gx0.v(noKeys1, (Factory) remembered2, composer, 48);
            CommonUi.screenScaffold("New channel", null, onBack, null,
                    r61.S(9670356, new CreateBar(actions, channelName, ownName, onCreated, serverChoice, (byte) 0),
                            composer),
                    false,
                    r61.S(650532482, new SectionBody(servers, channelName, ownName, serverChoice, (byte) 0), composer),
                    composer, 1597830, 42);
        } else {
            composer.Q();
        }
        jp1 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new ScreenLambda(servers, onBack, onCreated, changed, (byte) 3);
        }
    }

    public static final void safetyNumber(FfiChannelView channel, String memberId, Factory onBack, jm0 composer,
            int changed) {
        composer.W(-1790444792);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(channel) : composer.h(channel)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(memberId) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onBack) ? 256 : 128;
        }
        jp1 restartScope;
        SafetyNumberRestart restart;
        if (composer.N(dirty & 1, (dirty & 0x93) != 146)) {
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
            } while (!PaddingModifiers.areEqual(((MemberEntry) found).id, memberId));
            // If memberId is not among channel.members, only a BackEffect runs and the method
            // returns early with restart tag 0. That effect is keyed on yi2.a rather than on
            // memberId.
            MemberEntry member = (MemberEntry) found;
            og empty = t00.a;
            // The member is gone: leave the screen.
            if (member == null) {
                composer.V(58217148);
                int backChanged = (dirty & 0x380) != 256 ? 0 : 1;
                Object remembered = composer.K();
                if (backChanged != 0 || remembered == empty) {
                    remembered = new BackEffect(onBack, null, (byte) 0);
                    composer.f0(remembered);
                }
                tw.g((BinaryFunction) remembered, composer, Unit.INSTANCE);
                composer.p(false);
                restartScope = composer.r();
                if (restartScope != null) {
                    restart = new SafetyNumberRestart(channel, memberId, onBack, changed, (byte) 0);
                    restartScope.d = restart;
                    return;
                }
                return;
            }
            String memberName = member.name;
            composer.V(58276730);
            composer.p(false);
            ActionHandler actions = CommonUi.rememberActionHandler(composer);
            Object remembered1 = composer.K();
            if (remembered1 == empty) {
                remembered1 = xx0.q(null);
                composer.f0(remembered1);
            }
            w52 numberState = (qa1) remembered1;
            Object[] noKeys = new Object[0];
            Object remembered2 = composer.K();
            if (remembered2 == empty) {
                remembered2 = new StateFactory((byte) 22);
                composer.f0(remembered2);
            }
            qa1 scanning = (qa1) gx0.v(noKeys, (Factory) remembered2, composer, 48);
            Object remembered3 = composer.K();
            if (remembered3 == empty) {
                remembered3 = xx0.q(null);
                composer.f0(remembered3);
            }
            qa1 notice = (qa1) remembered3;
            int channelBits = dirty & 0xe;
            int channelChanged = channelBits != 4 && ((dirty & 8) == 0 || !composer.h(channel)) ? 0 : 1;
            int memberBits = dirty & 0x70;
            // The number effect is rebuilt when channel changes or when memberId's group holds 32.
            // It is keyed on memberId.
            int effectInvalid = channelChanged | (memberBits == 32 ? 1 : 0);
            Object remembered4 = composer.K();
            if (effectInvalid != 0 || remembered4 == empty) {
                remembered4 = new SafetyNumberEffect(channel, memberId, numberState, null, (byte) 1);
                composer.f0(remembered4);
            }
            tw.g((BinaryFunction) remembered4, composer, memberId);
            String number = (String) numberState.getValue();
            // The scan dialog needs both the flag and a non-null number. Until a number is stored
            // in numberState, a set scanning flag still leaves the normal screen showing.
            if ((Boolean) scanning.getValue() && number != null) {
                composer.V(58695850);
                boolean scanChanged = composer.f(scanning);
                Object remembered5 = composer.K();
                if (scanChanged || remembered5 == empty) {
                    remembered5 = new StateResetter(scanning, (byte) 7);
                    composer.f0(remembered5);
                }
                i5.a(false, (Factory) remembered5, composer, 0, 1);
                String title = StringFormat.concat("Scan ", memberName, "'s code");
                String body = StringFormat.concat("Point the camera at the safety number code on ", memberName, "'s phone.");
                boolean scanChanged1 = composer.f(scanning);
                Object remembered6 = composer.K();
                if (scanChanged1 || remembered6 == empty) {
                    remembered6 = new StateResetter(scanning, (byte) 8);
                    composer.f0(remembered6);
                }
                Factory closeScan = (Factory) remembered6;
                // VerifyScanLambda captures number, member, actions, scanning, notice, channel and
                // memberId, and this test covers each of them.
                boolean invalid = composer.f(scanning) | composer.f(number) | composer.h(member) | composer.h(actions)
                        | (channelBits == 4 || (dirty & 8) != 0 && composer.h(channel)) | memberBits == 32;
                Object remembered7 = composer.K();
                if (invalid || remembered7 == empty) {
                    remembered7 = new VerifyScanLambda(number, member, actions, scanning, notice, channel, memberId);
                    composer.f0(remembered7);
                }
                ScanUi.scanDialog(title, body, closeScan, (ResultCallback) remembered7, composer, 0);
                composer.p(false);
                restartScope = composer.r();
                if (restartScope != null) {
                    restart = new SafetyNumberRestart(channel, memberId, onBack, changed, (byte) 1);
                    restartScope.d = restart;
                    return;
                }
                return;
            }
            composer.V(59726042);
            composer.p(false);
            String noticeText = (String) notice.getValue();
            if (noticeText == null) {
                composer.V(59741386);
            } else {
                composer.V(59741387);
                Object remembered5 = composer.K();
                if (remembered5 == empty) {
                    remembered5 = new StateResetter(notice, (byte) 9);
                    composer.f0(remembered5);
                }
                CommonUi.noticeDialog(noticeText, (Factory) remembered5, composer, 48);
            }
            composer.p(false);
            CommonUi.screenScaffold("Safety number", StringFormat.concat("You and ", memberName), onBack, null, null, false,
                    r61.S(1862402838, new SafetyNumberBody(member, number, scanning, memberId, actions, channel),
                            composer),
                    composer, 0x180006 | dirty & 0x380, 56);
        } else {
            composer.Q();
        }
        restartScope = composer.r();
        if (restartScope == null) {
            return;
        }
        restart = new SafetyNumberRestart(channel, memberId, onBack, changed, (byte) 2);
        restartScope.d = restart;
    }
}
