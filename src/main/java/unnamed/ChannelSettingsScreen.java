package unnamed;

import kotlin.Unit;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Column content for one channel's settings: join requests, channel details, people, then a leave
 * or delete action that depends on ownership.
 */
public final class ChannelSettingsScreen implements Function3 {
    public final int requestCount;
    public final Function1 onRequestAction;
    public final Channel channel;
    public final ActionHandler inviteState;
    public final MutableState nameCallback;
    public final MutableState userNameCallback;
    public final MutableState inviteCallback;
    
    public final MutableState deleteCallback;

    public ChannelSettingsScreen(
        int requestCount, 
        Function1 onRequestAction, 
        Channel channel, 
        ActionHandler inviteState, 
        MutableState nameCallback, 
        MutableState userNameCallback, 
        MutableState inviteCallback, 
        MutableState deleteCallback
    ) {
        this.requestCount = requestCount;
        this.onRequestAction = onRequestAction;
        this.channel = channel;
        this.inviteState = inviteState;
        this.nameCallback = nameCallback;
        this.userNameCallback = userNameCallback;
        this.inviteCallback = inviteCallback;
        this.deleteCallback = deleteCallback;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // The arguments are cast directly, so wrong types throw ClassCastException.
        invoke(
            (LayoutScope)p1, 
            (Composer)p2, 
            ((Integer)p3).intValue()
        );
        return Unit.INSTANCE;
    }

    private void invoke(LayoutScope column, Composer composer, int i) {

        // Throws NullPointerException at once on a null column scope.
        column.getClass();
        // When shouldExecute declines, the else branch keeps the earlier output through
        // skipToGroupEnd.
        if (composer.shouldExecute(
            i & 1, 
            (i & 0b10001) != 0b10000
        )) {
            // This row only appears with pending requests. The else branch opens an empty group so
            // both paths start and end one group.
            if (this.requestCount > 0) {
                composer.startGroup(-564332115);
                // Exactly one request gets singular wording; for example, 3 gives "3 people are
                // asking to join".
                String message = (this.requestCount == 1) ? "Someone is asking to join" : (this.requestCount + " people are asking to join");
                // The non-short-circuit | makes both comparisons always run. The handler is
                // rebuilt when either the action or the channel instance differs.
                boolean changedAction = composer.changed(onRequestAction) | composer.changedInstance(channel);
                Object actionHandler = composer.rememberedValue();
                if (changedAction || actionHandler == ComposerEmpty.EMPTY) {
                    // The byte tag selects the ChannelLambda action. This screen uses tags 1 to 4,
                    // one per row.
                    actionHandler = new ChannelLambda(onRequestAction, channel, (byte)1);
                    composer.updateRememberedValue(actionHandler);
                }

                Texts.settingRow(
                    "Join requests",
                    message,
                    null,
                    false,
                    true,
                    (Function0)actionHandler, 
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
            boolean canEdit = this.channel.ownedByMe;
            // Stays null for non-owners, so the name row gets no handler.
            Object nameCallbckProvider = null;
            if (canEdit) {
                composer.startGroup(-563890613);

                Object nameCallback = composer.rememberedValue();
                // Created once and then reused with no change check; it only captures the name
                // MutableState.
                if (nameCallback == ComposerEmpty.EMPTY) {
                    nameCallback = new StateAction(this.nameCallback, (byte)19);
                    composer.updateRememberedValue(nameCallback);
                }
                
                nameCallbckProvider = (Function0)nameCallback;
                composer.endGroup(false);
            } else {
                composer.startGroup(-563865287);
                composer.endGroup(false);
            }

            Texts.settingRow(
                "Channel name",
                null,
                name,
                false,
                false,
                (Function0)nameCallbckProvider, 
                null, 
                composer, 
                6, 
                90
            );

            String user = this.channel.myName;
            // Not wrapped in a conditional group, so this remembered slot is taken on every
            // composition.
            Object userCallback = composer.rememberedValue();
            if (userCallback == ComposerEmpty.EMPTY) {
                userCallback = new StateAction(this.userNameCallback, (byte)20);
                composer.updateRememberedValue(userCallback);
            }
            Texts.settingRow(
                "Your name here",
                null,
                user,
                false,
                false,
                (Function0)userCallback, 
                null, 
                composer, 
                196614, 
                90
            );

            String age = Texts.formatDuration(this.channel.maxAgeSeconds);
            // Same keying as the other ChannelLambda rows: the action handler plus the channel
            // instance.
            boolean changedAge = composer.changed(onRequestAction) | composer.changedInstance(channel);
            Object ageHandler = composer.rememberedValue();
            if (changedAge || ageHandler == ComposerEmpty.EMPTY) {
                ageHandler = new ChannelLambda(onRequestAction, channel, (byte)2);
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

            // Owners get a subtitle; for everyone else it is null.
            String members = canEdit ? "You own this channel" : null;
            ArrayList entries = this.channel.members;

            // Counts only members whose left flag is false. An empty list shows "0".
            int joinedCount = 0;
            if (!entries.isEmpty()) {
                Iterator it = entries.iterator();

                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object item = it.next();
                    MemberEntry entry = (MemberEntry)item;

                    if (!entry.hasLeft) {
                        joinedCount += 1;
                        // Guards against int wrap-around: counting past Integer.MAX_VALUE turns
                        // the count negative and throws.
                        if (joinedCount < 0) {
                            throw new ArithmeticException("Count overflow has happened.");
                        }
                    }
                }
            }

            String memberCount = String.valueOf(joinedCount);
            boolean changedMembers = composer.changed(onRequestAction) | composer.changedInstance(channel);
            Object membersHandler = composer.rememberedValue();
            if (changedMembers || membersHandler == ComposerEmpty.EMPTY) {
                membersHandler = new ChannelLambda(onRequestAction, channel, (byte)3);
                composer.updateRememberedValue(membersHandler);
            }
            Texts.settingRow(
                "Members",
                members,
                memberCount,
                false,
                false,
                (Function0)membersHandler, 
                null, 
                composer, 
                6, 
                88
            );

            // The invite row is for owners only. Its handler is keyed on both the invite state and
            // the channel instances.
            if (canEdit) {
                composer.startGroup(-563219432);

                ChannelSettingsScreen self = this;
                ActionHandler state = self.inviteState;

                boolean changedInvite = composer.changedInstance(state) | composer.changedInstance(self.channel);
                Object inviteFactory = composer.rememberedValue();
                boolean stateChanged = changedInvite;

                if (stateChanged || inviteFactory == ComposerEmpty.EMPTY) {
                    // Tag 4 here belongs to InviteLambda and is separate from ChannelLambda's tag
                    // 4 below.
                    inviteFactory = new InviteLambda(state, self.channel, self.inviteCallback, (byte)4);
                    composer.updateRememberedValue(inviteFactory);
                }

                Texts.settingRow(
                    "Invite someone",
                    "Make a link or QR code",
                    null,
                    false,
                    false,
                    (Function0)inviteFactory, 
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

            boolean changedAction = composer.changed(onRequestAction) | composer.changedInstance(channel);
            Object actionHandler = composer.rememberedValue();
            if (changedAction || actionHandler == ComposerEmpty.EMPTY) {
                actionHandler = new ChannelLambda(
                    onRequestAction, 
                    channel, 
                    (byte)4
                );
                composer.updateRememberedValue(actionHandler);
            }

            Texts.settingRow(
                "Safety numbers",
                "Check you are talking to the right people",
                null,
                false,
                false,
                (Function0)actionHandler, 
                null, 
                composer, 
                54, 
                92
            );

            // A header holding a single space separates the final action from the sections above.
            Texts.sectionHeader(" ", composer, 6);

            Object deleteCallbck = this.deleteCallback;
            // Owners get Delete and others get Leave. Both use deleteCallback with tags 21 and 22,
            // each in its own group so their remembered slots stay apart.
            if (canEdit) {
                composer.startGroup(-562841015);
                Object callback = composer.rememberedValue();
                if (callback == ComposerEmpty.EMPTY) {
                    callback = new StateAction((MutableState)deleteCallbck, (byte)21);
                    composer.updateRememberedValue(callback);
                }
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
                    callback = new StateAction((MutableState)deleteCallbck, (byte)22);
                    composer.updateRememberedValue(callback);
                }
                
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
            composer.skipToGroupEnd();
        }
    }
}
