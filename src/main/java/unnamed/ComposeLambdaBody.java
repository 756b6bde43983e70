/*
 * Holds one Function3 whose body is picked by tag. Tag 0 emits a centered box holding an icon
 * button with a remembered click action. Tag 1 hands a value to a queue's onDrop handler. Tag 2
 * shows a channel chat screen. Tag 3 shows the server fingerprint check in a failed, waiting or
 * confirm state. Any other tag launches a contact update job. The composable tags read a Composer
 * from p1 and a change mask from p2, and skip to the group end when shouldExecute returns false.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
/**
 * One callback whose behaviour is picked by tag. The three stored objects are cast to a
 * different type in each case, so their field names give only their order.
 */
public final class ComposeLambdaBody implements Function3 {
    public final byte tag;
    public final Object first;
    public final Object second;
    public final Object third;

    public ComposeLambdaBody(Object first, Object second, Object third, byte tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        ComposerEmpty empty = ComposerEmpty.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (this.tag) {
            case 0: {
                ActionHandler handler = (ActionHandler) first;
                MutableState draft = (MutableState) second;
                Channel channel = (Channel) third;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // (changed & 0x11) != 16 is false only when bit 4 is set and bit 0 is clear. For
                // example, changed 16 gives false and changed 17 gives true.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Box node that holds the button
                    Modifier element = ModifierCompanion.INSTANCE;
                    LayoutPolicy policy = BoxLayouts.policyFor(BoxLayouts.CENTER, false);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    ProxyMap locals = composer.currentLocals();
                    Modifier modifier = CoreSupport.materializeModifier(composer, element);
                    // A reusable node is started. While inserting, a new node is created from
                    // LayoutNode.factory; otherwise useNode is called on the current node.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(LayoutNode.factory);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, locals and key hash are set first. initIfInserting then
                    // runs, and the modifier is set last.
                    LayoutSupport.set(SharedConstants.setMeasurePolicy, composer, policy);
                    LayoutSupport.set(SharedConstants.setLocals, composer, locals);
                    LayoutSupport.set(SharedConstants.setCompositeKeyHash, composer, keyHash);
                    LayoutSupport.initIfInserting(composer);
                    LayoutSupport.set(SharedConstants.setModifier, composer, modifier);
                    // The bitwise | makes all three change checks run, even when an earlier one
                    // already returns true.
                    boolean invalid = composer.changedInstance(handler) | composer.changed(draft)
                            | composer.changedInstance(channel);
                    Object onClick = composer.rememberedValue();
                    // The click action is rebuilt when any input changed or nothing has been
                    // remembered yet (EMPTY). It is stored back so that later passes with
                    // unchanged inputs reuse the same object.
                    if (invalid || onClick == empty) {
                        onClick = new SendDraftAction(handler, draft, channel, (byte) 2);
                        composer.updateRememberedValue(onClick);
                    }
                    Buttons.iconButton((Function0) onClick, null, false, null, null, null,
                            ComposableContents.ICON_CONTENT, composer, 805306368, 510);
                    composer.end(true);
                } else {
                    // Reached when shouldExecute returns false; the box and button are not emitted
                    // on this pass.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                BufferedQueue queue = (BufferedQueue) second;
                QueueSegment segment = (QueueSegment) third;
                // The NO_VALUE sentinel means there is nothing to deliver. Any other value goes to
                // queue.onDrop together with the segment's context.
                if (first != QueueSymbols.NO_VALUE) {
                    DropHandlers.deliver(queue.onDrop, first, segment.context);
                }
                return unit;
            }
            case 2: {
                Function1 contactOf = (Function1) first;
                Function0 factory = (Function0) second;
                Function1 handler = (Function1) third;
                Channel channel = (Channel) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // When bits 1 and 2 (mask 6) are clear, the channel's change state is computed
                // here. Bit 3 picks changedInstance over changed, and the result sets bit 2 (4) if
                // the channel changed or bit 1 (2) if it did not. For example, changed 0 with a
                // changed channel becomes 4.
                if ((changed & 6) == 0) {
                    changed |= ((changed & 8) == 0 ? composer.changed(channel) : composer.changedInstance(channel)) ? 4 : 2;
                }
                // (changed & 0x13) != 18 is false only when bits 1 and 4 are set and bit 0 is
                // clear. For example, changed 18 skips, and changed 20 executes.
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    // The contact comes from contactOf called with the channel's slot, cast
                    // to Contact.
                    ChannelScreens.channelChat(channel, (Contact) contactOf.invoke(channel.slot), factory, handler,
                            composer, 0xd88 | changed & 0xe);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                MutableState fingerprintState = (MutableState) first;
                MutableState failedState = (MutableState) second;
                ResultHolder holder = (ResultHolder) third;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Both states are read on every pass. A failure takes precedence over a
                    // missing fingerprint, and only a non-null value with no failure reaches the
                    // confirmation text.
                    String value = (String) fingerprintState.getValue();
                    boolean failed = (Boolean) failedState.getValue();
                    ModifierCompanion base = ModifierCompanion.INSTANCE;
                    if (failed) {
                        // Each of the three branches opens a group with its own key and closes it
                        // with end(false).
                        composer.startGroup(-1626939560);
                        TextSupport.text("Nothing answered", PaddingModifiers.padding(base, 0.0F, 18.0F, 0.0F, 0.0F, 13), 0L,
                                TextUnits.spFromInt(17), null, FontWeights.semiBold, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 1597494, 0, 262060);
                        Texts.note(
                                "No Dead Drop server answered at that address. Check the address and the port, and that this phone is online.",
                                null, composer, 6, 2);
                        Modifier padded = PaddingModifiers.padding(base, 0.0F, 8.0F, 0.0F, 0.0F, 13);
                        Object retry = composer.rememberedValue();
                        // The retry action is created only when nothing is remembered. No inputs
                        // are compared, so the first ReloadAction made here stays in use on later
                        // passes.
                        if (retry == empty) {
                            retry = new ReloadAction(holder, (byte) 3);
                            composer.updateRememberedValue(retry);
                        }
                        Texts.button("Try again", padded, false, (Function0) retry, composer, 3126);
                        composer.end(false);
                    } else if (value == null) {
                        composer.startGroup(-745206509);
                        Texts.note("Asking the server for its fingerprint\u2026",
                                PaddingModifiers.padding(base, 0.0F, 12.0F, 0.0F, 0.0F, 13), composer, 54, 0);
                        composer.end(false);
                    } else {
                        composer.startGroup(-1626444676);
                        TextSupport.text("Is this the right server?", PaddingModifiers.padding(base, 0.0F, 18.0F, 0.0F, 0.0F, 13),
                                0L, TextUnits.spFromInt(17), null, FontWeights.semiBold, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 1597494, 0, 262060);
                        Texts.note(
                                "Compare this fingerprint with the one the person running the server gave you.", null,
                                composer, 6, 2);
                        Texts.fingerprint(value, composer, 0);
                        Texts.note(
                                "If every group matches, this is their server and nobody is in between.", null,
                                composer, 6, 2);
                        // Symmetric padding of 6 is applied to the second argument of
                        // paddingSymmetric before the warning line.
                        Modifier spaced = LayoutHelpers.paddingSymmetric(base, 0.0F, 6.0F, 1);
                        long fontSize = TextUnits.spFromInt(13);
                        long lineHeight = TextUnits.spFromInt(19);
                        // The warning is drawn in the palette's error color, at 13 sp with a 19 sp
                        // line height.
                        TextSupport.text("If anything differs, do not connect. Someone else is answering at this address.",
                                spaced, ThemeSupport.currentPalette(composer).error, fontSize, null, null,
                                null, 0L, null, lineHeight, 0, false, 0, 0, null, composer, 24630, 48, 260072);
                        Texts.note(
                                "The app remembers the fingerprint, and from then on connects only to the server that has it.",
                                null, composer, 6, 2);
                        composer.end(false);
                    }
                } else {
                    // Reached when shouldExecute returns false; none of the three screens is
                    // emitted on this pass.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Any tag other than 0 to 3 lands here. p0 to p2 must be Booleans, and the
                // update job runs through runner.
                ActionHandler runner = (ActionHandler) first;
                ResultHolder holder = (ResultHolder) second;
                Contact contact = (Contact) third;
                boolean open = (Boolean) p0;
                boolean tokens = (Boolean) p1;
                boolean approval = (Boolean) p2;
                // The three flags go to ContactUpdateJob in the same order as p0 to p2: open,
                // tokens, approval. They are launched through runner together with a ReloadAction
                // built with tag 4.
                runner.launch(new ReloadAction(holder, (byte) 4),
                        new ContactUpdateJob(contact, open, tokens, approval, null));
                return unit;
            }
        }
    }
}
