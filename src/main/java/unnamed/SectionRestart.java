package unnamed;

/** Recomposes "Join requests" (0) or "Maximum message age" (1). */
public final class SectionRestart implements BinaryFunction {
    private final Channel channel;
    private final Factory onBack;
    private final int changed;
    private final byte kind;

    public SectionRestart(Channel channel, Factory onBack, int changed, byte kind) {
        this.channel = channel;
        this.onBack = onBack;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        if (kind == 0) ChannelScreens.joinRequestsSection(channel, onBack, (Composer) composer, changed | 1);
        else ChannelScreens.maxAgeSection(channel, onBack, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
