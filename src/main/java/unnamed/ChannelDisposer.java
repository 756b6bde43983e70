/*
 * A disposable effect that marks this chat's channel as the open one while the chat is shown.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** While a chat is open, its channel is the open one (no notification, no unread count); leaving it clears that. */
public final class ChannelDisposer implements Function1 {
    private final Channel channel;

    public ChannelDisposer(Channel channel, byte kind) {
        this.channel = channel;
    }

    @Override
    public Object invoke(Object scope) {
        String key = channel.key();
        ServerRegistry.openChannelKey = key;
        return (EffectResult) () -> {
            // The key is cleared only if it is still this channel's. A chat opened later keeps its
            // key even if this effect is disposed after it.
            if (key.equals(ServerRegistry.openChannelKey)) ServerRegistry.openChannelKey = null;
        };
    }
}
