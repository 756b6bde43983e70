/*
 * Runs leave or delete as one job on the channel's server: first the server call, then removal of
 * the channel and its history from this phone through ServerRegistry.removeChannel. The completion
 * closes the confirmation by setting confirm false, then calls onLeft.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Deletes the channel for everyone (0, owner) or leaves it (1); its history goes from this phone, then onLeft. */
public final class LeaveLambda implements Function0 {
    private final ActionHandler actions;
    private final Function0 onLeft;
    private final MutableState confirm;
    private final Channel channel;
    private final byte kind;

    public LeaveLambda(ActionHandler actions, Function0 onLeft, MutableState confirm, Channel channel, byte kind) {
        this.actions = actions;
        this.onLeft = onLeft;
        this.confirm = confirm;
        this.channel = channel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        actions.launch(Jobs.done(() -> {
            confirm.setValue(Boolean.FALSE);
            onLeft.invoke();
        }), Jobs.onServer(channel.slot, s -> {
            // Any kind other than 0 takes the leave path, not only 1.
            if (kind == 0) s.deleteChannel(channel.channelId);
            else s.leave(channel.channelId);
            // Reached only when the server call returns, so a call that throws leaves the local
            // channel and history in place.
            ServerRegistry.removeChannel(channel.slot, channel.channelId);
            return null;
        }));
        return kotlin.Unit.INSTANCE;
    }
}
