/*
 * Re-runs the join-with-invite screen with the captured starting link, back callback and scan
 * callback, passing the captured changed flags with bit 1 set, as the other restart blocks do.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes "Join with an invite". */
public final class JoinRestart implements Function2 {
    private final String initialLink;
    private final Function0 onBack;
    private final Function1 onCodeScanned;
    private final int changed;

    public JoinRestart(String initialLink, Function0 onBack, Function1 onCodeScanned, int changed, byte kind) {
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
