package unnamed;

/** Saves the chosen maximum message age (owner), then goes back. */
public final class ConfirmFlow implements Factory {
    private final Channel channel;
    private final Factory onBack;
    private final ActionHandler actions;
    private final AgeState age;

    public ConfirmFlow(Channel channel, Factory onBack, ActionHandler actions, AgeState age, byte kind) {
        this.channel = channel;
        this.onBack = onBack;
        this.actions = actions;
        this.age = age;
    }

    @Override
    public Object invoke() {
        long seconds = age.getLong();
        actions.launch(Jobs.done(onBack::invoke), Jobs.onServer(channel.slot, s -> {
            s.setMaxAge_2TYgG_w(channel.channelId, seconds);
            return null;
        }));
        return kotlin.Unit.INSTANCE;
    }
}
