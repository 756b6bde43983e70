package unnamed;

/** Recomposes "Join with an invite". */
public final class JoinRestart implements BinaryFunction {
    private final String initialLink;
    private final Factory onBack;
    private final ResultCallback onCodeScanned;
    private final int changed;

    public JoinRestart(String initialLink, Factory onBack, ResultCallback onCodeScanned, int changed, byte kind) {
        this.initialLink = initialLink;
        this.onBack = onBack;
        this.onCodeScanned = onCodeScanned;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        ChannelScreens.joinWithInvite(initialLink, onBack, onCodeScanned, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
