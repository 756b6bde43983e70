/*
 * When invoked, builds an OpenChat route from the channel's key and hands it to onAction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Opens a channel's chat. */
public final class OpenChatAction implements Function0 {
    private final Function1 onAction;
    private final Channel channel;

    public OpenChatAction(Function1 onAction, Channel channel, int kind) {
        this.onAction = onAction;
        this.channel = channel;
    }

    @Override
    public Object invoke() {
        // A new route object is made on each call; it matches earlier ones by key.
        onAction.invoke(new OpenChat(channel.key()));
        return kotlin.Unit.INSTANCE;
    }
}
