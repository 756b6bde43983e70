package unnamed;

/** Recomposes a channel's settings, or the Settings tab. */
public final class SettingsRestart implements BinaryFunction {
    private final Channel channel;
    private final Contact server;
    private final Factory onBack, onLeft;
    private final ResultCallback onNavigate;
    private final int changed;

    public SettingsRestart(Channel channel, Contact server, Factory onBack, ResultCallback onNavigate, Factory onLeft, int changed) {
        this.channel = channel;
        this.server = server;
        this.onBack = onBack;
        this.onNavigate = onNavigate;
        this.onLeft = onLeft;
        this.changed = changed;
    }

    public SettingsRestart(ResultCallback onOpenLicences, int changed, int kind) {
        this(null, null, null, onOpenLicences, null, changed);
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        if (channel == null) DeadDropUiKt.SettingsScreen(onNavigate, (Composer) composer, changed | 1);
        else ChannelScreens.channelSettings(channel, server, onBack, onNavigate, onLeft, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
