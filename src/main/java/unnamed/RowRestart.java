/*
 * Holds one message and its flags so that messageRow can be run again for it.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Recomposes a message row. */
public final class RowRestart implements Function2 {
    private final MessageItem message;
    private final int changed;

    public RowRestart(MessageItem message, int changed, byte kind) {
        this.message = message;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        // The lowest bit of changed is set before the call. For example, 0 becomes 1.
        ChannelScreens.messageRow(message, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
