/*
 * Re-runs the members section with the captured channel, back callback and member click callback,
 * passing the captured changed flags with bit 1 set.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes "Members". */
public final class MembersRestart implements Function2 {
    private final Channel channel;
    private final Function0 onBack;
    private final Function1 onMemberClick;
    private final int changed;

    public MembersRestart(Channel channel, Function0 onBack, Function1 onMemberClick, int changed, byte kind) {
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
