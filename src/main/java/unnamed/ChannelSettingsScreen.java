/*
 * Composes a channel's settings list as a three-argument composable lambda: an optional join
 * requests row, then sections for the channel itself and its people, and finally a delete or leave
 * row. Values come from the captured Channel, and each row's click handler is remembered in the
 * composer. ChannelLambda and InviteLambda handlers are rebuilt when their captured inputs change,
 * while StateAction handlers over the captured MutableStates are built on first composition only.
 * Each conditional row sits in its own keyed group, and the other branch opens an empty group, so
 * the groups and remembered values line up between recompositions.
 */
package unnamed;

import kotlin.Unit;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ChannelSettingsScreen implements Function3 {
    /**
     * Number of pending join requests; zero or less hides the join requests row.
     */
    public final int requestCount;
    /**
     * Passed into every ChannelLambda handler, and one of the two keys that rebuild them.
     */
    public final Function1 onNavigate;
    public final Channel channel;
    /**
     * Read only by the invite row's handler.
     */
    public final ActionHandler actions;
    /**
     * Captured by the StateAction tagged 19 for the channel name row.
     */
    public final MutableState renaming;
    /**
     * Captured by the StateAction tagged 20 for the own-name row.
     */
    public final MutableState renamingSelf;
    /**
     * Passed to InviteLambda for the owner-only invite row.
     */
    public final MutableState inviteCode;
    
    public final MutableState confirmLeave;

    public ChannelSettingsScreen(
        int requestCount, 
        Function1 onNavigate, 
        Channel channel, 
        ActionHandler actions, 
        MutableState renaming, 
        MutableState renamingSelf, 
        MutableState inviteCode, 
        MutableState confirmLeave
    ) {
        this.requestCount = requestCount;
        this.onNavigate = onNavigate;
        this.channel = channel;
        this.actions = actions;
        this.renaming = renaming;
        this.renamingSelf = renamingSelf;
        this.inviteCode = inviteCode;
        this.confirmLeave = confirmLeave;
    }

    /**
     * Casts the generic arguments to the scope, the composer and the changed flags, and always
     * returns Unit.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        invoke(
            (LayoutScope)p1, 
            (Composer)p2, 
            ((Integer)p3).intValue()
        );
        return Unit.INSTANCE;
    }

    private void invoke(LayoutScope column, Composer composer, int changed) {

        // getClass() throws NullPointerException if the scope is null.
        column.getClass();
        // When this returns false, the whole body is skipped through skipToGroupEnd at the end.
        if (composer.shouldExecute(
            changed & 1, 
            (changed & 0b10001) != 0b10000
        )) {
            if (this.requestCount > 0) {
                // Both branches open a group with its own key, the else branch an empty one, so
                // the later groups keep the same position whether or not the row shows.
                composer.startGroup(-564332115);
                // With 1 request the text is "Someone is asking to join"; with 3 requests it is "3
                // people are asking to join".
                String message = (this.requestCount == 1) ? "Someone is asking to join" : (this.requestCount + " people are asking to join");
                // The non-short-circuit | makes both change checks run every time, which keeps the
                // sequence of composer calls fixed.
                boolean changedRequests = composer.changed(onNavigate) | composer.changedInstance(channel);
                Object requestsHandler = composer.rememberedValue();
                // The handler is rebuilt when onNavigate or the channel differs from last time, or
                // on first composition, when the slot still holds EMPTY.
                if (changedRequests || requestsHandler == ComposerEmpty.EMPTY) {
                    requestsHandler = new ChannelLambda(onNavigate, channel, (byte)1);
                    composer.updateRememberedValue(requestsHandler);
                }

                // This row takes the message as its subtitle and the remembered handler as its
                // action, and adds extra content built from requestCount.
                Texts.settingRow(
                    "Join requests",
                    message,
                    null,
                    false,
                    true,
                    (Function0)requestsHandler, 
                    ComposeHelpers.composableLambda(
                        -941731837, 
                        new RequestCountContent(requestCount),
                        composer
                    ), 
                    composer, 
                    1597446,
                    12
                );
                composer.endGroup(false);
            } else {
                composer.startGroup(-564008258);
                composer.endGroup(false);
            }
            
            Texts.sectionHeader(
                "This channel", 
                composer, 
                6
            );

            String name = this.channel.name;
            // Ownership gates the rename action, the owner subtitle, the invite row and the choice
            // between Delete and Leave below.
            boolean canEdit = this.channel.ownedByMe;
            // This stays null for non-owners, so their name row receives no action.
            Object renameAction = null;
            if (canEdit) {
                composer.startGroup(-563890613);

                Object rememberedRename = composer.rememberedValue();
                // The check is keyed on nothing, so the StateAction is built once and then reused.
                if (rememberedRename == ComposerEmpty.EMPTY) {
                    rememberedRename = new StateAction(this.renaming, (byte)19);
                    composer.updateRememberedValue(rememberedRename);
                }
                
                renameAction = (Function0)rememberedRename;
                composer.endGroup(false);
            } else {
                composer.startGroup(-563865287);
                composer.endGroup(false);
            }

            // Shows the channel name as the row's value, with no subtitle.
            Texts.settingRow(
                "Channel name",
                null,
                name,
                false,
                false,
                (Function0)renameAction, 
                null, 
                composer, 
                6, 
                90
            );

            String ownName = this.channel.myName;
            // Unlike the name row's action, this handler is remembered for owners and non-owners
            // alike.
            Object renameSelfAction = composer.rememberedValue();
            if (renameSelfAction == ComposerEmpty.EMPTY) {
                renameSelfAction = new StateAction(this.renamingSelf, (byte)20);
                composer.updateRememberedValue(renameSelfAction);
            }
            Texts.settingRow(
                "Your name here",
                null,
                ownName,
                false,
                false,
                (Function0)renameSelfAction, 
                null, 
                composer, 
                196614, 
                90
            );

            // maxAgeSeconds is formatted as the row's value, and the subtitle explains the
            // setting.
            String age = Texts.formatDuration(this.channel.maxAgeSeconds);
            boolean changedAge = composer.changed(onNavigate) | composer.changedInstance(channel);
            Object ageHandler = composer.rememberedValue();
            if (changedAge || ageHandler == ComposerEmpty.EMPTY) {
                // Tag 2 sets this handler apart from the join requests (1), members (3) and safety
                // (4) handlers built from the same class.
                ageHandler = new ChannelLambda(onNavigate, channel, (byte)2);
                composer.updateRememberedValue(ageHandler);
            }
            Texts.settingRow(
                "Maximum message age",
                "Undelivered messages are wiped from the server after this",
                age,
                false,
                false,
                (Function0)ageHandler, 
                null, 
                composer, 
                54, 
                88
            );
            
            Texts.sectionHeader(
                "People", 
                composer, 
                6
            );

            // Owners see a subtitle on the members row; others get none.
            String membersSubtitle = canEdit ? "You own this channel" : null;
            ArrayList entries = this.channel.members;

            // Only members whose hasLeft is false are counted: for members A, B (left) and C the
            // row shows 2.
            int joinedCount = 0;
            if (!entries.isEmpty()) {
                Iterator it = entries.iterator();

                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    MemberEntry entry = (MemberEntry)it.next();

                    if (!entry.hasLeft) {
                        joinedCount += 1;
                        // The count can turn negative only by wrapping past Integer.MAX_VALUE, and
                        // that throws here instead of showing a negative number.
                        if (joinedCount < 0) {
                            throw new ArithmeticException("Count overflow has happened.");
                        }
                    }
                }
            }

            String memberCount = String.valueOf(joinedCount);
            // Uses the same keys as the other navigation handlers: onNavigate and the channel
            // instance.
            boolean changedMembers = composer.changed(onNavigate) | composer.changedInstance(channel);
            Object membersHandler = composer.rememberedValue();
            if (changedMembers || membersHandler == ComposerEmpty.EMPTY) {
                membersHandler = new ChannelLambda(onNavigate, channel, (byte)3);
                composer.updateRememberedValue(membersHandler);
            }
            Texts.settingRow(
                "Members",
                membersSubtitle,
                memberCount,
                false,
                false,
                (Function0)membersHandler, 
                null, 
                composer, 
                6, 
                88
            );

            // The invite row is for owners only. Its handler is keyed on both the action handler and
            // the channel instances.
            if (canEdit) {
                composer.startGroup(-563219432);

                ActionHandler actions = this.actions;

                boolean changedInvite = composer.changedInstance(actions) | composer.changedInstance(this.channel);
                Object inviteAction = composer.rememberedValue();

                if (changedInvite || inviteAction == ComposerEmpty.EMPTY) {
                    // This handler also captures the inviteCode state. InviteLambda is a different
                    // class from the safety row's ChannelLambda, although both use tag 4.
                    inviteAction = new InviteLambda(actions, this.channel, this.inviteCode, (byte)4);
                    composer.updateRememberedValue(inviteAction);
                }

                Texts.settingRow(
                    "Invite someone",
                    "Make a link or QR code",
                    null,
                    false,
                    false,
                    (Function0)inviteAction, 
                    null, 
                    composer, 
                    54, 
                    92
                );
                
                composer.endGroup(false);
            } else {
                composer.startGroup(-563029154);
                composer.endGroup(false);
            }

            // The safety row is shown to everyone, unlike the invite row above it.
            boolean changedSafety = composer.changed(onNavigate) | composer.changedInstance(channel);
            Object safetyHandler = composer.rememberedValue();
            if (changedSafety || safetyHandler == ComposerEmpty.EMPTY) {
                safetyHandler = new ChannelLambda(
                    onNavigate, 
                    channel, 
                    (byte)4
                );
                composer.updateRememberedValue(safetyHandler);
            }

            Texts.settingRow(
                "Safety numbers",
                "Check you are talking to the right people",
                null,
                false,
                false,
                (Function0)safetyHandler, 
                null, 
                composer, 
                54, 
                92
            );

            // A header whose title is a single space, placed before the Delete or Leave row.
            Texts.sectionHeader(" ", composer, 6);

            // Owners get Delete and others get Leave. Both use confirmLeave with tags 21 and 22,
            // each in its own group so their remembered slots stay apart.
            if (canEdit) {
                composer.startGroup(-562841015);
                Object callback = composer.rememberedValue();
                if (callback == ComposerEmpty.EMPTY) {
                    callback = new StateAction(this.confirmLeave, (byte)21);
                    composer.updateRememberedValue(callback);
                }
                // The fourth argument is true only for this row and for the Leave row below.
                Texts.settingRow(
                    "Delete channel",
                    "Removes it for everyone. Cannot be undone.",
                    null,
                    true,
                    false,
                    (Function0)callback, 
                    null, 
                    composer, 
                    199734, 
                    84
                );
                composer.endGroup(false);
            } else {
                composer.startGroup(-562688991);

                Object callback = composer.rememberedValue();
                if (callback == ComposerEmpty.EMPTY) {
                    callback = new StateAction(this.confirmLeave, (byte)22);
                    composer.updateRememberedValue(callback);
                }
                
                // This row has no subtitle, unlike the owner's Delete row.
                Texts.settingRow(
                    "Leave channel",
                    null,
                    null,
                    true,
                    false,
                    (Function0)callback, 
                    null, 
                    composer, 
                    199686, 
                    86
                );
                composer.endGroup(false);
            }

        } else {
            // Runs when shouldExecute returned false, and skips every row above.
            composer.skipToGroupEnd();
        }
    }
}
