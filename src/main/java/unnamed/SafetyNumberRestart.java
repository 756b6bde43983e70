/*
 * Holds the arguments of one safetyNumber call so that the screen can be composed again.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes "Safety number". */
public final class SafetyNumberRestart implements Function2 {
    private final Channel channel;
    private final String memberId;
    private final Function0 onBack;
    private final int changed;

    public SafetyNumberRestart(Channel channel, String memberId, Function0 onBack, int changed, byte kind) {
        this.channel = channel;
        this.memberId = memberId;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        // The lowest bit of the stored changed is set before the call. For example, 2 becomes 3.
        ChannelScreens.safetyNumber(channel, memberId, onBack, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
