/*
 * Starts a background job that asks the channel's server for an invite code on the channel's slot.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Makes an invite to the channel; the code dialog shows it. */
public final class InviteLambda implements Function0 {
    private final ActionHandler actions;
    private final Channel channel;
    private final MutableState code;

    public InviteLambda(ActionHandler actions, Channel channel, MutableState code, byte kind) {
        this.actions = actions;
        this.channel = channel;
        this.code = code;
    }

    @Override
    public Object invoke() {
        // The first function receives the job's result and stores it in code; the second is the
        // job itself.
        actions.launch(result -> {
            code.setValue(result);
            return kotlin.Unit.INSTANCE;
        }, Jobs.onServer(channel.slot, s -> s.inviteToChannel(channel.channelId)));
        return kotlin.Unit.INSTANCE;
    }
}
