package unnamed;

/** Recomposes "Members". */
public final class MembersRestart implements BinaryFunction {
    private final Channel channel;
    private final Factory onBack;
    private final ResultCallback onMemberClick;
    private final int changed;

    public MembersRestart(Channel channel, Factory onBack, ResultCallback onMemberClick, int changed, byte kind) {
        this.channel = channel;
        this.onBack = onBack;
        this.onMemberClick = onMemberClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        ChannelScreens.membersSection(channel, onBack, onMemberClick, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
