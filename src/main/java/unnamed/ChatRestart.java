/*
 * A restart callback that reruns channelChat with the arguments it captured.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes a chat. */
public final class ChatRestart implements Function2 {
    private final Channel channel;
    private final Contact server;
    private final Function0 onBack;
    private final Function1 onNavigate;
    private final int changed;

    public ChatRestart(Channel channel, Contact server, Function0 onBack, Function1 onNavigate, int changed) {
        this.channel = channel;
        this.server = server;
        this.onBack = onBack;
        this.onNavigate = onNavigate;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        // Sets bit 0 of the stored changed flags before rerunning. The second argument is ignored.
        ChannelScreens.channelChat(channel, server, onBack, onNavigate, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
