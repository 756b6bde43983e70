/*
 * Saves the selected maximum message age on the channel's server, then calls onBack.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Saves the chosen maximum message age (owner), then goes back. */
public final class SaveMaxAgeAction implements Function0 {
    private final Channel channel;
    private final Function0 onBack;
    private final ActionHandler actions;
    private final AgeState age;

    public SaveMaxAgeAction(Channel channel, Function0 onBack, ActionHandler actions, AgeState age, byte kind) {
        this.channel = channel;
        this.onBack = onBack;
        this.actions = actions;
        this.age = age;
    }

    @Override
    public Object invoke() {
        // The age is read once, at the tap, so later changes to age do not alter the value being
        // saved.
        long seconds = age.getLong();
        // onBack runs in the done step, so the screen closes only after setMaxAge has finished.
        actions.launch(Jobs.done(onBack::invoke), Jobs.onServer(channel.slot, s -> {
            s.setMaxAge(channel.channelId, seconds);
            return null;
        }));
        return kotlin.Unit.INSTANCE;
    }
}
