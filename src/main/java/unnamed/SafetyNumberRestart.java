package unnamed;

/** Recomposes "Safety number". */
public final class SafetyNumberRestart implements BinaryFunction {
    private final Channel channel;
    private final String memberId;
    private final Factory onBack;
    private final int changed;

    public SafetyNumberRestart(Channel channel, String memberId, Factory onBack, int changed, byte kind) {
        this.channel = channel;
        this.memberId = memberId;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        ChannelScreens.safetyNumber(channel, memberId, onBack, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
