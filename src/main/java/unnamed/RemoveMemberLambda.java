/*
 * Asks the channel's server to remove one member. When the job finishes, it clears the state that
 * holds the confirmation target.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Removes a member from the channel (owner), then closes the confirmation. */
public final class RemoveMemberLambda implements Function0 {
    private final ActionHandler actions;
    private final MutableState target;
    private final Channel channel;
    private final String memberId;

    public RemoveMemberLambda(ActionHandler actions, MutableState target, Channel channel, String memberId, byte kind) {
        this.actions = actions;
        this.target = target;
        this.channel = channel;
        this.memberId = memberId;
    }

    @Override
    public Object invoke() {
        // target is set to null only in the done step, so the confirmation stays open while the
        // removal runs.
        actions.launch(Jobs.done(() -> target.setValue(null)), Jobs.onServer(channel.slot, s -> {
            s.removeMember(channel.channelId, memberId);
            return null;
        }));
        return kotlin.Unit.INSTANCE;
    }
}
