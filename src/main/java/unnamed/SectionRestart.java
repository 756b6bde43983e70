/*
 * Holds a channel, onBack and the flags so that one of two channel sections can be composed again.
 * The kind chooses which section.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes "Join requests" (0) or "Maximum message age" (1). */
public final class SectionRestart implements Function2 {
    private final Channel channel;
    private final Function0 onBack;
    private final int changed;
    private final byte kind;

    public SectionRestart(Channel channel, Function0 onBack, int changed, byte kind) {
        this.channel = channel;
        this.onBack = onBack;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        // Only kind 0 redraws the join requests; any other kind redraws the maximum message age.
        // Both get changed with its lowest bit set.
        if (kind == 0) ChannelScreens.joinRequestsSection(channel, onBack, (Composer) composer, changed | 1);
        else ChannelScreens.maxAgeSection(channel, onBack, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
