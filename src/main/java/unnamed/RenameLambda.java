/*
 * Sends a new channel name to the channel's server. When the job finishes, it clears the renaming
 * flag, which closes the dialog.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Renames the channel (owner), then closes the dialog. */
public final class RenameLambda implements Function1 {
    private final ActionHandler actions;
    private final MutableState renaming;
    private final Channel channel;

    public RenameLambda(ActionHandler actions, MutableState renaming, Channel channel, byte kind) {
        this.actions = actions;
        this.renaming = renaming;
        this.channel = channel;
    }

    @Override
    public Object invoke(Object name) {
        // renaming becomes false only in the done step, after renameChannel has run for this
        // channelId.
        actions.launch(Jobs.done(() -> renaming.setValue(Boolean.FALSE)), Jobs.onServer(channel.slot, s -> {
            s.renameChannel(channel.channelId, (String) name);
            return null;
        }));
        return kotlin.Unit.INSTANCE;
    }
}
