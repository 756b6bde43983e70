package unnamed;

/** Recomposes a chat. */
public final class ChatRestart implements BinaryFunction {
    private final Channel channel;
    private final Contact server;
    private final Factory onBack;
    private final ResultCallback onNavigate;
    private final int changed;

    public ChatRestart(Channel channel, Contact server, Factory onBack, ResultCallback onNavigate, int changed) {
        this.channel = channel;
        this.server = server;
        this.onBack = onBack;
        this.onNavigate = onNavigate;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        ChannelScreens.channelChat(channel, server, onBack, onNavigate, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
