/*
 * Draws one of several composable blocks, chosen by the byte kind fixed at construction. Values 0
 * to 9 each have a case in invoke, and any other value reaches a default branch that returns a
 * Modifier instead of Unit. The constructors only store four captured objects and the kind. invoke
 * casts arg, the composer and the changed flag, then either draws or calls skipToGroupEnd. Inside
 * a block, values are kept with a repeated remember step: read rememberedValue, rebuild when it is
 * the EMPTY sentinel or a key changed, then store it with updateRememberedValue. These reads and
 * updates come in a fixed order within each branch.
 */
package unnamed;

import kotlin.Unit;
import android.os.Build;
import android.view.View;

import com.evrilix.R;
import com.evrilix.engine.DeviceInfo;
import com.evrilix.engine.JoinRequestInfo;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * One class for several composable blocks; {@code kind} selects which block
 * {@link #invoke} draws, and the captured values are what that block needs.
 */
public final class ComposableBlock implements Function3 {
    /**
     * Which object each slot holds depends on kind, and the constructors fill the slots in
     * different orders. Check the matching constructor before changing a cast in invoke.
     */
    public final Object captured4;
    /**
     * In case 0 this is the list of servers, in case 1 the list of durations, in case 5 the
     * Channel, in case 7 the label getter, and in the default branch the CommandState.
     */
    public final Object captured1;
    /**
     * Several kinds keep a MutableState here, read through getValue in cases 0, 4 and 9. Case 6
     * instead casts it to an ActionHandler, and case 7 to a LabelHolder.
     */
    public final Object captured2;
    /**
     * Set once in each constructor and only read by the switch in invoke, so a block cannot change
     * kind after it is built.
     */
    public final byte kind;
    /**
     * Case 1 reads the Channel from this slot, case 0 a MutableState for the second text field,
     * and case 3 the scanner callback.
     */
    public final Object captured3;

    /**
     * Kind 9. actions goes to captured4 and rowState to captured3, matching the casts in case 9.
     */
    public ComposableBlock(Contact server, MutableState devices, ActionHandler actions, MutableState rowState) {
        this.kind = 9;
        // The server Contact sits in captured1 so that case 9 can compare each device with its
        // deviceId and check its connectionState.
        this.captured1 = server;
        this.captured2 = devices;
        this.captured4 = actions;
        this.captured3 = rowState;
    }

    /**
     * Parameters go to slots 1 to 4 in order, and kind picks the block.
     */
    public ComposableBlock(Object first, Object second, Object third, Object fourth, byte kind) {
        // The kind is passed through unchecked, so a value above 9 builds a block that takes the
        // default branch and returns a Modifier.
        this.kind = kind;
        this.captured1 = first;
        this.captured2 = second;
        this.captured3 = third;
        this.captured4 = fourth;
    }

    /**
     * arg and changedArg are cast per case, so a block built with slots that don't match its kind
     * fails with a ClassCastException at the first cast instead of at construction.
     */
    @Override
    public final Object invoke(Object arg, Object composerArg, Object changedArg) {
        // Kinds 0 to 9 each have their own case. Any other kind falls to the default case, which
        // expects a Modifier as arg and returns a modifier instead of Unit.
        int kind = this.kind;

        // Defaulting to the empty list lets cases 4 and 9 iterate over nothing while their list is
        // still null.
        Iterable listOrEmpty = CollectionsKt.emptyList();
        // Shared placeholder for cases 4 and 9 while their list state still holds null.
        String lookingText = "Looking…";
        // Sentinel that rememberedValue returns when a slot has nothing stored yet. Each remember
        // step compares against it by identity to decide whether to create the value on the first
        // pass.
        ComposerEmpty empty = ComposerEmpty.EMPTY;
        Unit unit = Unit.INSTANCE;
        // Short names for the captured slots.
        Object fourth = this.captured4;
        Object third = this.captured3;
        Object second = this.captured2;
        Object first = this.captured1;

        switch (kind) {
            // Kind 0 reads captured1 as a List of Contact servers, captured2 and captured3 as
            // MutableState strings for the two fields, and captured4 as a ResultHolder whose long
            // is the chosen server id.
            case 0: {
                LayoutScope layoutScope = (LayoutScope) arg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                layoutScope.getClass();

                // The second argument is false only when bit 4 is set and bit 0 is clear. For
                // example, changed 16 gives 16 & 0x11 = 16 and so false, while 17 gives 17 and so
                // true. When the call returns false, the whole block is skipped.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // The server picker appears only with two or more servers. With zero or one,
                    // an empty group is opened and closed instead, so each branch leaves exactly
                    // one group.
                    if (((List) first).size() > 1) {
                        composer.startGroup(1120781622);
                        Texts.sectionHeader("On which server", composer, 6);
                        Iterator serverIterator = ((List) first).iterator();
                        while (serverIterator.hasNext()) {
                            Contact server = (Contact) serverIterator.next();
                            Modifier wrappedModifier = SizeModifiers.fillMaxWidth;
                            // A row counts as selected when the holder's long equals the server
                            // id, and the radio button below repeats the same comparison. So with
                            // servers 3 and 7 and a holder of 7, only the second row is marked.
                            boolean selected = ((ResultHolder) fourth).getLong() == server.id;
                            RoleValue role = new RoleValue(3);
                            // The select action is rebuilt when this server instance differs from
                            // the one seen at this position, so each row's action holds its own
                            // server together with the shared ResultHolder.
                            boolean changedServer = composer.changedInstance(server);
                            Object rememberedValue = composer.rememberedValue();
                            if (changedServer || rememberedValue == empty) {
                                rememberedValue = new SelectServerAction(server, (ResultHolder) fourth, (byte) 13);
                                composer.updateRememberedValue(rememberedValue);
                            }
                            Modifier chainModifier = RememberUtils.selectable(wrappedModifier, selected, role,
                                    (Function0) rememberedValue);
                            VerticalAlignment verticalAlignment = SharedConstants.alignCenterVertically;
                            PlaceableResult measurePolicy = StateHolders.rememberState(Arrangements.start,
                                    verticalAlignment, composer, 48);
                            // The node receives the composer's compound key hash folded from a
                            // long into an int.
                            int currentCompositeKeyHashCode = Long.hashCode(composer.compoundKeyHash);
                            ProxyMap locals = composer.currentLocals();
                            Modifier materialized = CoreSupport.materializeModifier(composer, chainModifier);
                            LayoutNode.factory.getClass();
                            // On the first composition the composer is inserting, and a new layout
                            // node is created from the factory. On later passes the existing node
                            // is taken with useNode.
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(LayoutNode.factory);
                            } else {
                                composer.useNode();
                            }
                            // The measure policy, the locals and the key hash are written before
                            // initIfInserting, and the materialized modifier is written last.
                            LayoutSupport.set(SharedConstants.setMeasurePolicy, composer, measurePolicy);
                            LayoutSupport.set(SharedConstants.setLocals, composer, locals);
                            LayoutSupport.set(SharedConstants.setCompositeKeyHash, composer,
                                    Integer.valueOf(currentCompositeKeyHashCode));
                            LayoutSupport.initIfInserting(composer);
                            LayoutSupport.set(SharedConstants.setModifier, composer, materialized);
                            ThemeColors.radioButton(((ResultHolder) fourth).getLong() == server.id,
                                    PaddingModifiers.padding(ModifierCompanion.INSTANCE, 0.0f, 10.0f, 12.0f, 10.0f, 1),
                                    false, null, composer, 48);
                            TextSupport.text(server.name, null, 0L, TextUnits.spFromInt(15), null, null, null, 0L,
                                    null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126);
                            // Ends the row node opened by startReusableNode. The plain groups
                            // elsewhere in this method end with endGroup(false).
                            composer.endGroup(true);
                        }
                        // Closes group 1120781622, which wraps the header and every server row.
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(1121344768);
                        composer.endGroup(false);
                    }
                    Texts.sectionHeader("The channel", composer, 6);
                    String value = (String) ((MutableState) second).getValue();
                    // The update callback is remembered against the MutableState in captured2 and
                    // rebuilt only when composer.changed reports that state as different.
                    boolean changedName = composer.changed(second);
                    Object rememberedName = composer.rememberedValue();
                    if (changedName || rememberedName == empty) {
                        rememberedName = new TextUpdater((MutableState) second, (byte) 5);
                        composer.updateRememberedValue(rememberedName);
                    }
                    Function1 nameCallback = (Function1) rememberedName;
                    Modifier fillMax = SizeModifiers.fillMaxWidth;
                    boolean singleLine = true;
                    // The first field is single-line and full-width. Its label comes from
                    // ComposeOps.firstFieldLabel and its value from captured2.
                    ModifierNodeAccess.textField(value, nameCallback, fillMax, false, null,
                            ComposeOps.firstFieldLabel, null, null, null, null, singleLine, 0, 0, null, null,
                            composer, 1573248, 12582912, 8257464);
                    // The second field follows the same remember pattern with captured3 and a
                    // TextUpdater of variant 6 instead of 5.
                    String secondValue = (String) ((MutableState) third).getValue();
                    boolean changedSecond = composer.changed(third);
                    Object rememberedSecond = composer.rememberedValue();
                    if (changedSecond || rememberedSecond == empty) {
                        rememberedSecond = new TextUpdater((MutableState) third, (byte) 6);
                        composer.updateRememberedValue(rememberedSecond);
                    }
                    // The second field reuses the full-width modifier with padding added, so it
                    // sits apart from the first field.
                    ModifierNodeAccess.textField(secondValue, (Function1) rememberedSecond,
                            PaddingModifiers.padding(fillMax, 0.0f, 10.0f, 0.0f, 0.0f, 13),
                            false, null, ComposeOps.secondFieldLabel, null, null, null, null, true, 0, 0, null,
                            null, composer, 1573248, 12582912, 8257464);
                    // Both notes are drawn whatever the number of servers.
                    Texts.note("You will own this channel: only you can let people in, remove them, or delete it. "
                                    + "Messages wait on the server for up to 24 hours; you can change that afterwards.",
                            null, composer, 6, 2);
                    Texts.note("The server can see the channel's name and who is in it, but never what is said.",
                            null, composer, 6, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // Kind 1 reads captured1 as a List of Numbers in seconds, captured2 as the
                // MutableState behind the custom-length row, captured3 as the Channel, and
                // captured4 as the AgeState holding the chosen age.
                LayoutScope layoutScope = (LayoutScope) arg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                layoutScope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    Texts.note("A message is wiped from the server as "
                                    + "soon as everyone has received it, "
                                    + "or when it reaches this age, whichever "
                                    + "comes first.",
                            null, composer, 6, 2);

                    // Only the owner gets the selectable list and the custom row. Everyone else
                    // sees the channel's current maxAgeSeconds as a read-only row.
                    if (((Channel) third).ownedByMe) {
                        composer.startGroup(-1050653984);
                        composer.startGroup(-2112101485);

                        Iterator durationIterator = ((List) first).iterator();
                        while (durationIterator.hasNext()) {
                            // Each entry is read through Number.longValue, so Integer or Long
                            // lists both work. The value is compared with the AgeState's long to
                            // mark the chosen row.
                            long duration = ((Number) durationIterator.next()).longValue();

                            Modifier fillMax = SizeModifiers.fillMaxWidth;
                            boolean selected = ((AgeState) fourth).getLong() == duration;
                            RoleValue role = new RoleValue(3);
                            // Keyed on the duration value, so the SelectTtlAction is rebuilt only
                            // when the duration at this row position differs from the last pass.
                            boolean changedDuration = composer.changed(duration);
                            Object rememberedValue = composer.rememberedValue();

                            if (changedDuration || rememberedValue == empty) {
                                rememberedValue = new SelectTtlAction(duration, (AgeState) fourth);
                                composer.updateRememberedValue(rememberedValue);
                            }

                            // Symmetric padding is applied after selectable, so the padded area is
                            // outside the clickable region.
                            Modifier chainModifier = LayoutHelpers.paddingSymmetric(
                                    RememberUtils.selectable(fillMax, selected, role, (Function0) rememberedValue),
                                    0.0f, 2.0f, 1);

                            VerticalAlignment verticalAlignment = SharedConstants.alignCenterVertically;
                            PlaceableResult measurePolicy = StateHolders.rememberState(Arrangements.start,
                                    verticalAlignment, composer, 48);
                            int currentCompositeKeyHashCode = Long.hashCode(composer.compoundKeyHash);
                            ProxyMap locals = composer.currentLocals();
                            Modifier materialized = CoreSupport.materializeModifier(composer, chainModifier);

                            LayoutNode.factory.getClass();
                            composer.startReusableNode();

                            if (composer.inserting) {
                                composer.createNode(LayoutNode.factory);
                            } else {
                                composer.useNode();
                            }

                            LayoutSupport.set(SharedConstants.setMeasurePolicy, composer, measurePolicy);
                            LayoutSupport.set(SharedConstants.setLocals, composer, locals);
                            LayoutSupport.set(SharedConstants.setCompositeKeyHash, composer,
                                    Integer.valueOf(currentCompositeKeyHashCode));
                            LayoutSupport.initIfInserting(composer);
                            LayoutSupport.set(SharedConstants.setModifier, composer, materialized);

                            ModifierCompanion modifier = ModifierCompanion.INSTANCE;

                            ThemeColors.radioButton(((AgeState) fourth).getLong() == duration,
                                    PaddingModifiers.padding(modifier, 0.0f, 10.0f, 12.0f, 10.0f, 1), false, null,
                                    composer, 48);

                            // The row's text is the duration formatted by Texts.formatDuration,
                            // the same formatter used for the read-only row of non-owners.
                            TextSupport.text(Texts.formatDuration(duration), null, 0L, TextUnits.spFromInt(15), null, null,
                                    null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126);

                            composer.endGroup(true);

                            // A divider is drawn after every duration row, including the last one,
                            // in the theme's divider colour.
                            ColorPalette scheme = (ColorPalette) composer.consume(ThemeLocals.colors);
                            UiSupport.divider(null, 0.0f, scheme.divider, composer, 0);
                        }

                        // Closes the inner group -2112101485 around the loop. The outer group
                        // -1050653984 stays open for the custom-length row.
                        composer.endGroup(false);

                        Object rememberedSetter = composer.rememberedValue();

                        // The setter is remembered with no key, so it keeps the MutableState from
                        // captured2 as it was on the first pass.
                        if (rememberedSetter == empty) {
                            rememberedSetter = new StateSetter((MutableState) second, (byte) 16);
                            composer.updateRememberedValue(rememberedSetter);
                        }

                        // The row has a title and subtitle but no value text, and tapping it runs
                        // the remembered StateSetter.
                        Texts.settingRow("Another length", "A number of minutes, hours or days", null, false, false,
                                (Function0) rememberedSetter, null, composer, 196662, 92);

                        // Closes the owner group -1050653984.
                        composer.endGroup(false);

                    } else {
                        composer.startGroup(-1049926817);

                        // For a channel with maxAgeSeconds 3600, the value shown is
                        // Texts.formatDuration(3600).
                        Texts.settingRow("This channel", null, Texts.formatDuration(((Channel) third).maxAgeSeconds), false, false, null,
                                null, composer, 6, 122);
                        Texts.note("Only the channel's owner can change this.", null, composer, 6, 2);

                        composer.endGroup(false);
                    }

                    // This closing note is drawn for owners and non-owners alike.
                    Texts.note("A phone that stays off or out of signal for "
                                    + "longer than this will miss what was "
                                    + "sent in the meantime.",
                            null, composer, 6, 2);

                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                // Kind 2 reads captured1 as a PrefetchState that may be null, captured2 as a
                // MutableState, captured3 as the base Modifier and captured4 as the Navigator. arg
                // is the NavHost, and changedArg is only unboxed, never tested.
                PrefetchState session = (PrefetchState) first;
                Modifier tagged = (Modifier) third;
                Navigator navigator = (Navigator) fourth;
                NavHost navHost = (NavHost) arg;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();

                // The dispatcher is remembered with no key, so it stays bound to the NavHost and
                // MutableState from the first pass.
                Object rememberedDispatcher = composer.rememberedValue();

                if (rememberedDispatcher == empty) {
                    rememberedDispatcher = new ConfirmDispatcher(navHost,
                            new StateSetter((MutableState) second, (byte) 24));
                    composer.updateRememberedValue(rememberedDispatcher);
                }

                ConfirmDispatcher dispatcher = (ConfirmDispatcher) rememberedDispatcher;
                Object rememberedWrapper = composer.rememberedValue();

                // The Wrapper around a Callback on the dispatcher is also created only once. Both
                // objects are then keys for the subscription and the render call below.
                if (rememberedWrapper == empty) {
                    rememberedWrapper = new Wrapper(new Callback(dispatcher));
                    composer.updateRememberedValue(rememberedWrapper);
                }

                Wrapper handler = (Wrapper) rememberedWrapper;

                // The prefetch setup runs only with a session. Without one, an empty group
                // 1744076749 keeps the group count the same.
                if (session != null) {
                    composer.startGroup(1743490539);
                    composer.startGroup(887527095);

                    String fingerprint = Build.FINGERPRINT;
                    PrefetchScheduler requestScheduler;

                    // Build.FINGERPRINT equals "robolectric" under Robolectric tests. There a
                    // DefaultPrefetchScheduler is remembered once, instead of reading a View from
                    // the composition.
                    if (fingerprint != null && fingerprint.equals("robolectric")) {
                        composer.startGroup(1345548711);
                        Object rememberedScheduler = composer.rememberedValue();

                        if (rememberedScheduler == empty) {
                            rememberedScheduler = new DefaultPrefetchScheduler();
                            composer.updateRememberedValue(rememberedScheduler);
                        }

                        requestScheduler = (DefaultPrefetchScheduler) rememberedScheduler;
                        composer.endGroup(false);

                    } else {
                        composer.startGroup(1345729441);

                        View currentView = (View) composer.consume(AndroidLocals.view);
                        // When the consumed View changes, the scheduler is looked up again, so a
                        // new view gets its own scheduler.
                        boolean changedView = composer.changed(currentView);
                        Object rememberedScheduler = composer.rememberedValue();

                        if (changedView || rememberedScheduler == empty) {
                            // Reuse the scheduler stored on the view, or create and store one.
                            Object taggedScheduler = currentView.getTag(R.id.compose_prefetch_scheduler);
                            PrefetchScheduler existing = taggedScheduler instanceof PrefetchScheduler
                                    ? (PrefetchScheduler) taggedScheduler : null;

                            if (existing == null) {
                                rememberedScheduler = new PrefetchSchedulerImpl(currentView);
                                // The new scheduler is stored on the view under
                                // compose_prefetch_scheduler, so a later lookup on the same view
                                // finds it in the branch above instead of creating another.
                                currentView.setTag(R.id.compose_prefetch_scheduler, rememberedScheduler);
                            } else {
                                rememberedScheduler = existing;
                            }

                            composer.updateRememberedValue(rememberedScheduler);
                        }

                        requestScheduler = (PrefetchScheduler) rememberedScheduler;
                        composer.endGroup(false);
                    }

                    // Closes group 887527095 around the scheduler choice. Group 1743490539 stays
                    // open until the subscription is set up.
                    composer.endGroup(false);

                    // These four objects are the keys of the disposable effect below, in this
                    // order.
                    Object[] keys = {
                            session,
                            dispatcher,
                            handler,
                            requestScheduler
                    };

                    // The session is compared with changed, and the other three by instance. Any
                    // difference rebuilds the ContentSubscription that the effect will run.
                    boolean changedKeys = composer.changed(session);
                    changedKeys |= composer.changedInstance(dispatcher);
                    changedKeys |= composer.changedInstance(handler);
                    changedKeys |= composer.changedInstance(requestScheduler);

                    Object rememberedSubscription = composer.rememberedValue();
                    if (changedKeys || rememberedSubscription == empty) {
                        rememberedSubscription = new ContentSubscription(session, dispatcher, handler,
                                requestScheduler, (byte) 3);
                        composer.updateRememberedValue(rememberedSubscription);
                    }

                    Function1 callback = (Function1) rememberedSubscription;
                    // The copied keys are checked again together with their length of 4. A change
                    // in the length or in any key stores a new DisposableTask wrapping the current
                    // subscription.
                    Object[] copy = Arrays.copyOf(keys, 4);
                    boolean changedArray = composer.changed(copy.length);
                    for (Object key : copy) {
                        changedArray |= composer.changed(key);
                    }

                    Object rememberedEffect = composer.rememberedValue();
                    if (changedArray || rememberedEffect == empty) {
                        composer.updateRememberedValue(new DisposableTask(callback));
                    }
                    // Closes group 1743490539 opened at the session check.
                    composer.endGroup(false);

                } else {
                    composer.startGroup(1744076749);
                    composer.endGroup(false);
                }

                if (session != null) {
                    // With a session, a ScopedHandle for it is chained onto the captured modifier.
                    // If then returned null, the original modifier would be kept.
                    Modifier prefetcherChain = tagged.then(new ScopedHandle(session));

                    if (prefetcherChain != null) {
                        tagged = prefetcherChain;
                    }
                }

                // The callback bundle is rebuilt when the dispatcher or the navigator changes, and
                // it is the content passed to render with the Wrapper.
                boolean changedBundle = composer.changed(dispatcher);
                changedBundle |= composer.changed(navigator);
                Object rememberedBundle = composer.rememberedValue();
                if (changedBundle || rememberedBundle == empty) {
                    rememberedBundle = new CallbackBundle(dispatcher, navigator, (byte) 15);
                    composer.updateRememberedValue(rememberedBundle);
                }
                CoroutineResult.render(handler, tagged, (Function2) rememberedBundle, composer, 8);
                return unit;
            }
            case 3: {
                // Kind 3 reads captured1 as the note text, captured2 as a MutableState Boolean
                // that picks the scanner or the permission prompt, captured3 as the scanner
                // callback, and captured4 as the CameraPermissionRequest.
                LayoutScope layoutScope = (LayoutScope) arg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                layoutScope.getClass();

                // When bits 1 and 2 are both clear, the scope's own change state is folded in: 4
                // if it changed, 2 if not. So changed 0 becomes 4 or 2.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(layoutScope) ? 4 : 2;
                }

                // This test masks 0x13, so bit 1 counts as well. After the fold-in, an unchanged
                // scope with changed 0 gives 2, and 2 & 0x13 = 2 is not 18, so the second argument
                // is true.
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    if (((Boolean) ((MutableState) second).getValue()).booleanValue()) {
                        composer.startGroup(1848633768);
                        Texts.note((String) first, null, composer, 0, 2);

                        // The scanner takes the scope's weight and full width plus padding, then
                        // is clipped to rounded corners of 16, so it fills the space left by the
                        // notes.
                        Modifier padding = PaddingModifiers.padding(
                                LayoutScope.weighted(layoutScope).then(SizeModifiers.fillMaxWidth),
                                0.0f, 0.0f, 0.0f, 16.0f, 7);
                        Modifier clipped = NodeSupport.clip(padding, CornerShapes.rounded(16.0f));

                        // QrScanner.show receives the scanner callback from captured3 and the
                        // clipped modifier.
                        QrScanner.show(0, (Function1) third, composer, clipped);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(1848808267);
                        Texts.note("The camera is needed to scan a code. "
                                        + "Nothing it sees leaves this phone and "
                                        + "no pictures are kept.",
                                null, composer, 6, 2);
                        Modifier buttonModifier = PaddingModifiers.padding(ModifierCompanion.INSTANCE,
                                0.0f, 8.0f, 0.0f, 0.0f, 13);
                        // The permission action is rebuilt when the CameraPermissionRequest instance changes.
                        boolean changedMode = composer.changedInstance((CameraPermissionRequest) fourth);
                        Object rememberedAction = composer.rememberedValue();
                        if (changedMode || rememberedAction == empty) {
                            rememberedAction = new CameraPermissionAction((CameraPermissionRequest) fourth, (byte) 29);
                            composer.updateRememberedValue(rememberedAction);
                        }
                        // Texts.primaryButton receives the padded modifier and the remembered
                        // permission action.
                        Texts.primaryButton("Allow the camera", buttonModifier, false, (Function0) rememberedAction,
                                composer, 54, 4);
                        Texts.note("If nothing happens, allow the "
                                        + "camera for Dead Drop in "
                                        + "the phone's settings. You "
                                        + "can also go back and paste "
                                        + "a link instead.",
                                null, composer, 6, 2);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                // Kind 4 reads captured1 as the ActionHandler, captured2 as a MutableState holding
                // a List of JoinRequestInfo (or null while loading), captured3 as the Channel, and
                // captured4 as the ResultHolder.
                LayoutScope layoutScope = (LayoutScope) arg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                layoutScope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    Texts.note(
                            "Each of these has an invite you made and "
                                    + "is asking to join. Letting someone "
                                    + "in gives them messages from then on, "
                                    + "not earlier ones.",
                            null, composer, 6, 2);
                    // Null shows the looking text and an empty list shows the nobody-asking note.
                    // A non-empty list opens only an empty group, and its rows come from the loop
                    // below.
                    if (((List) ((MutableState) second).getValue()) == null) {
                        composer.startGroup(-617440331);
                        Texts.note(lookingText, null, composer, 6, 2);
                        composer.endGroup(false);
                    } else {
                        // The state is read again here and once more below the branches. Each read
                        // takes the current value, so the loop draws whatever the state holds at
                        // that moment.
                        List requests = (List) ((MutableState) second).getValue();
                        if (requests.isEmpty()) {
                            composer.startGroup(-617438612);
                            Texts.note("Nobody is asking at the moment.", null, composer, 6, 2);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-1960680387);
                            composer.endGroup(false);
                        }
                    }
                    // A null list falls back to the empty list, so no rows are drawn while loading.
                    List currentRequests = (List) ((MutableState) second).getValue();
                    if (currentRequests != null) {
                        listOrEmpty = currentRequests;
                    }
                    // Each request becomes a row titled with its name, with a subtitle such as
                    // "Device 42" for device 42. Its trailing content gets the handler, channel,
                    // request and holder, so row actions act on that one request.
                    Iterator rowsIterator = listOrEmpty.iterator();
                    while (rowsIterator.hasNext()) {
                        JoinRequestInfo joinRequestInfo = (JoinRequestInfo) rowsIterator.next();
                        Texts.settingRow(joinRequestInfo.getName(),
                                "Device " + joinRequestInfo.getDevice(),
                                null, false, false, null,
                                ComposeHelpers.composableLambda(-648640761,
                                        new RowContent(
                                                (ActionHandler) first,
                                                (Channel) third,
                                                joinRequestInfo,
                                                (ResultHolder) fourth,
                                                (byte) 4),
                                        composer),
                                composer, 1572864, 60);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                // Kind 5 reads captured1 as the Channel, captured2 as a MutableState, captured3 as
                // the Function1 run when a member is tapped, and captured4 as the ActionHandler.
                LayoutScope layoutScope = (LayoutScope) arg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                layoutScope.getClass();

                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    Texts.note("Tap someone to see the safety number "
                                    + "you share with them.",
                            null, composer, 6, 2);

                    Channel channel = (Channel) first;
                    Function1 onSelect = (Function1) third;
                    Iterator memberIterator = channel.members.iterator();

                    while (memberIterator.hasNext()) {
                        MemberEntry memberEntry = (MemberEntry) memberIterator.next();

                        String youLabel = memberEntry.isSelf ? "You" : null;
                        // Owner status is decided by equality of the member id with
                        // channel.ownerId, not by the isSelf flag.
                        String ownerLabel = Intrinsics.areEqual(memberEntry.id, channel.ownerId) ? "Owner" : null;
                        String leftLabel = memberEntry.hasLeft ? "Has left" : null;
                        String checkedLabel = memberEntry.verified ? "Safety number checked" : null;

                        // The labels that apply are kept in the fixed order You, Owner, Has left,
                        // Safety number checked, and joined with " · ". A verified owner gets
                        // "Owner · Safety number checked". No labels gives an empty string, which
                        // becomes a null subtitle.
                        List labels = ArraysKt.filterNotNull(
                                new String[]{youLabel, ownerLabel, leftLabel, checkedLabel});
                        String joined = CollectionsUtil.joinToString(labels, " · ", null, null, null, 62);
                        String subtitle = joined.length() == 0 ? null : joined;
                        boolean isUserEntry = memberEntry.isSelf;

                        boolean isLeftMember = memberEntry.hasLeft;
                        Function0 clickHandler = null;
                        // Rows for yourself and for members who have left get no click handler.
                        // The other rows get an action keyed on the callback, the channel and the
                        // member.
                        if (!isUserEntry && !isLeftMember) {
                            composer.startGroup(-150626151);
                            boolean isDirty = composer.changed(onSelect);
                            isDirty |= composer.changedInstance(channel);
                            isDirty |= composer.changedInstance(memberEntry);
                            Object rememberedAction = composer.rememberedValue();

                            if (isDirty || rememberedAction == empty) {
                                rememberedAction = new MemberClickAction(onSelect, channel, memberEntry, (byte) 3);
                                composer.updateRememberedValue(rememberedAction);
                            }
                            clickHandler = (Function0) rememberedAction;
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-150638459);
                            composer.endGroup(false);
                        }

                        // Every member gets a row, clickable or not, and its trailing content is
                        // built from the channel, the member, the handler and the state.
                        Texts.settingRow(memberEntry.name,
                                subtitle, null, false, false,
                                clickHandler,
                                ComposeHelpers.composableLambda(897299390,
                                        new RowContent(
                                                channel,
                                                memberEntry,
                                                (ActionHandler) fourth,
                                                (MutableState) second),
                                        composer),
                                composer, 1572864, 28);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                // Kind 6 draws the two dialog buttons side by side with equal weight. It reads
                // captured1 as Cancel's action, captured2 as the ActionHandler, captured3 as the
                // Channel and captured4 as the AgeState.
                LayoutScope dialogScope = (LayoutScope) arg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                dialogScope.getClass();
                // The same fold-in as in case 3: the dialog scope adds 4 when changed and 2 when
                // not, but only when bits 1 and 2 are clear.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(dialogScope) ? 4 : 2;
                }
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    // first is both Cancel's action and an input to SaveMaxAgeAction.
                    Texts.button("Cancel", LayoutScope.weighted(dialogScope), false, (Function0) first, composer, 6);
                    Modifier okModifier = LayoutScope.weighted(dialogScope);
                    // OK is disabled while the ActionHandler reports active.
                    boolean okEnabled = !((ActionHandler) second).isActive();
                    // The AgeState is not a key. Only the channel, the cancel factory and the action
                    // handler rebuild the flow.
                    boolean changedFlow = composer.changedInstance((Channel) third);
                    changedFlow |= composer.changed((Function0) first);
                    changedFlow |= composer.changedInstance((ActionHandler) second);
                    Object rememberedFlow = composer.rememberedValue();
                    if (changedFlow || rememberedFlow == empty) {
                        rememberedFlow = new SaveMaxAgeAction(
                                (Channel) third,
                                (Function0) first,
                                (ActionHandler) second,
                                (AgeState) fourth,
                                (byte) 4);
                        composer.updateRememberedValue(rememberedFlow);
                    }
                    // OK runs the remembered SaveMaxAgeAction, which holds the same Cancel action
                    // and handler as the buttons.
                    Texts.primaryButton("OK", okModifier, okEnabled, (Function0) rememberedFlow, composer, 6, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                // Kind 7 is built by the constructor taking a label getter, LabelHolder, content
                // and click action. arg is the LabelState passed on to the slot.
                LabelState labelState = (LabelState) arg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if ((changed & 6) == 0) {
                    changed |= composer.changed(labelState) ? 4 : 2;
                }
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    Function2 getter = (Function2) first;
                    // The label comes from invoking the getter with this composer and 0. A blank
                    // label is logged as an error but is still passed to the slot.
                    String label = (String) getter.invoke(composer, 0);
                    if (StringsKt.isBlank(label)) {
                        Logs.error("Label must not be blank");
                    }
                    ((LabelHolder) second).getClass();
                    // (changed << 9) & 0x1c00 moves bits 1 to 3 of changed up to bits 10 to 12.
                    // For example, changed 4 becomes 2048.
                    RememberUtils.textFieldSlot.bind(label, Boolean.TRUE, labelState, (Function3) third,
                            (Function0) fourth, composer, (changed << 9) & 0x1c00);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                // Kind 8 takes the Channel as arg. It reads captured1 as a lookup by slot,
                // captured2 and captured3 as callbacks for the settings screen, and captured4 as
                // the StateList for the back action.
                Channel channel = (Channel) arg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                channel.getClass();
                // With bit 3 clear the channel is compared with changed, otherwise with
                // changedInstance. Either result adds 4 if it differs and 2 if not.
                if ((changed & 6) == 0) {
                    changed |= ((changed & 8) == 0
                            ? composer.changed(channel)
                            : composer.changedInstance(channel)) ? 4 : 2;
                }
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    Function1 byId = (Function1) first;
                    // The server is looked up by the channel's slot through the captured callback.
                    // Whatever it returns, null included, is passed on unchanged.
                    Contact server = (Contact) byId.invoke(channel.slot);
                    Object rememberedAction = composer.rememberedValue();
                    // This is created once with no key, so it keeps the first StateList it was
                    // given.
                    if (rememberedAction == empty) {
                        rememberedAction = new BackPastChat((StateList) fourth, (byte) 2);
                        composer.updateRememberedValue(rememberedAction);
                    }
                    // (changed & 14) | 0x6d88 keeps bits 1 to 3 of changed and sets the bits of
                    // 0x6d88. For example, changed 4 gives 0x6d8c.
                    ChannelScreens.channelSettings(
                            channel, server,
                            (Function0) second,
                            (Function1) third,
                            (Function0) rememberedAction,
                            composer,
                            (changed & 14) | 0x6d88);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                // Kind 9 comes from the dedicated constructor: captured1 is the server Contact,
                // captured2 the device list state, captured3 a MutableState and captured4 the
                // ActionHandler.
                Contact server = (Contact) first;
                LayoutScope layoutScope = (LayoutScope) arg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                layoutScope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    Texts.note("The server knows devices by ID only: "
                                    + "names exist inside channels, which "
                                    + "the server cannot read. Someone can "
                                    + "find their own ID under Servers, and "
                                    + "a member's ID is shown with their "
                                    + "safety number.",
                            null, composer, 6, 2);
                    List devices = (List) ((MutableState) second).getValue();
                    // A null list means the device list is not loaded. The placeholder says it
                    // will appear once the server is reachable, or shows the looking text when
                    // already connected.
                    if (devices == null) {
                        composer.startGroup(-248506888);
                        String placeholder;
                        if (server.connectionState != ConnectionState.Connected) {
                            placeholder = "Shown when the server is reachable.";
                        } else {
                            placeholder = lookingText;
                        }
                        Texts.note(placeholder, null, composer, 0, 2);
                    } else {
                        composer.startGroup(886322932);
                    }
                    // One endGroup closes whichever group the branch above opened, so each branch
                    // must open exactly one.
                    composer.endGroup(false);
                    if (devices != null) {
                        listOrEmpty = devices;
                    }
                    Iterator deviceIterator = listOrEmpty.iterator();
                    while (deviceIterator.hasNext()) {
                        DeviceInfo deviceInfo = (DeviceInfo) deviceIterator.next();
                        // The subtitle is chosen in priority order: this phone running the server,
                        // then operator, then waiting. A device that is both operator and waiting
                        // shows only "Runs the server".
                        boolean isServer = Intrinsics.areEqual(deviceInfo.getDevice(), server.deviceId);
                        String subtitle;
                        if (isServer) {
                            subtitle = "This phone. It runs the server.";
                        } else if (deviceInfo.getOperator()) {
                            subtitle = "Runs the server";
                        } else if (deviceInfo.getWaiting()) {
                            subtitle = "Waiting for approval";
                        } else {
                            subtitle = null;
                        }
                        // Each row is titled with the device id. isServer is passed to the row
                        // content, so it can treat the server's own device differently from the
                        // others.
                        Texts.settingRow(deviceInfo.getDevice(),
                                subtitle, null, false, false,
                                null,
                                ComposeHelpers.composableLambda(-701964911,
                                        new DeviceRowContent(
                                                isServer,
                                                deviceInfo,
                                                (ActionHandler) fourth,
                                                (MutableState) third),
                                        composer),
                                composer, 1572864, 60);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Any kind outside 0 to 9 lands here. It reads captured1 as the CommandState,
                // captured2 as the SegmentState, captured3 as the PairingState and captured4 as
                // the PlayerState, with arg as the incoming Modifier.
                CommandState command = (CommandState) first;
                SegmentState segmentState = (SegmentState) second;
                PairingState pairing = (PairingState) third;
                long selection = pairing.selection;
                PlayerState player = (PlayerState) fourth;
                Modifier modifier = (Modifier) arg;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                composer.startGroup(-84507373);
                // The flag read from the composition local is held in a BooleanHolder, rebuilt
                // whenever the flag changes so the effect and action below see the current value.
                boolean enabled = (Boolean) composer.consume(Locals.enabledFlag);
                boolean changedFlag = composer.changed(enabled);
                Object rememberedHolder = composer.rememberedValue();
                if (changedFlag || rememberedHolder == empty) {
                    rememberedHolder = new BooleanHolder(enabled);
                    composer.updateRememberedValue(rememberedHolder);
                }
                BooleanHolder booleanHolder = (BooleanHolder) rememberedHolder;
                // active is false exactly when command.code is 16.
                boolean active = command.code != 16L;
                Modifier result;
                // The element is added only when the theme's motion is enabled, the segment state
                // is ready, the selection is collapsed and the command is active. Otherwise
                // ModifierCompanion.INSTANCE is returned in place of arg.
                if (((Motion) composer.consume(Locals.theme)).enabled() && segmentState.isReady()
                        && ElapsedTime.isCollapsed(selection) && active) {
                    composer.startGroup(-707487962);
                    Segment segment = pairing.text;
                    ElapsedTime elapsed = new ElapsedTime(selection);
                    boolean changedHolder = composer.changedInstance(booleanHolder);
                    Object rememberedEffect = composer.rememberedValue();
                    if (changedHolder || rememberedEffect == empty) {
                        rememberedEffect = new SuspendAction(booleanHolder, null, (byte) 15);
                        composer.updateRememberedValue(rememberedEffect);
                    }
                    // The effect is keyed on the pairing's segment and an ElapsedTime wrapping the
                    // selection, so a new segment or selection relaunches it with the current
                    // holder.
                    DeadDropUiKt.launchedEffectWithTwoKeys(segment, elapsed, (Function2) rememberedEffect, composer);
                    // The callback is rebuilt when the holder, player, pairing, segment state or
                    // command changes. Pairing and command are compared with changed, and the
                    // others by instance.
                    boolean changedAll = composer.changedInstance(booleanHolder);
                    changedAll |= composer.changedInstance(player);
                    changedAll |= composer.changed(pairing);
                    changedAll |= composer.changedInstance(segmentState);
                    changedAll |= composer.changed(command);
                    Object rememberedAction = composer.rememberedValue();
                    if (changedAll || rememberedAction == empty) {
                        rememberedAction = new SegmentAction(booleanHolder, player, pairing, segmentState, command,
                                (byte) 5);
                        composer.updateRememberedValue(rememberedAction);
                    }
                    result = DeadDropUiKt.withCallbackElement(modifier, (Function1) rememberedAction);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(-705473241);
                    composer.endGroup(false);
                    result = ModifierCompanion.INSTANCE;
                }
                // Closes group -84507373, opened before either branch, so both return paths leave
                // the group count balanced.
                composer.endGroup(false);
                return result;
            }
        }
    }

    public ComposableBlock(Function2 labelGetter, LabelHolder labelHolder, Function3 content,
            Function0 onClick) {
        // Kind 7: the label getter, LabelHolder, content and click action fill slots 1 to 4 in
        // order, matching the casts in case 7.
        this.kind = 7;
        this.captured1 = labelGetter;
        this.captured2 = labelHolder;
        this.captured3 = content;
        this.captured4 = onClick;
    }

    /**
     * Kind 4. The requests go to captured2 and the action handler to captured1, matching the casts in
     * case 4.
     */
    public ComposableBlock(MutableState requests, ActionHandler actions, Channel channel, ResultHolder holder) {
        this.kind = 4;
        this.captured2 = requests;
        this.captured1 = actions;
        this.captured3 = channel;
        this.captured4 = holder;
    }

    /**
     * Kind 1: the durations go to captured1, the custom-length state to captured2, the Channel to
     * captured3 and the AgeState to captured4, matching the casts in case 1.
     */
    public ComposableBlock(Channel channel, List durations, AgeState ageState, MutableState customLength) {
        this.kind = 1;
        this.captured3 = channel;
        this.captured1 = durations;
        this.captured4 = ageState;
        this.captured2 = customLength;
    }

    /**
     * Unlike the other generic constructor, the arguments fill captured1, captured3, captured4 and
     * then captured2.
     */
    public ComposableBlock(Object first, Object third, Object fourth, MutableState state, byte kind) {
        this.kind = kind;
        this.captured1 = first;
        this.captured3 = third;
        this.captured4 = fourth;
        // The last argument is typed MutableState, so kinds built this way always get a
        // MutableState in captured2. Cases 3 and 5 cast that slot back to MutableState.
        this.captured2 = state;
    }
}
