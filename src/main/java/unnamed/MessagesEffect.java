/*
 * A coroutine effect that scrolls the message list to its last item. It then calls
 * ServerRegistry.updateChannel with false for the channel and returns that call's result through
 * the continuation.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function2;

/** On a new last message: marks the channel read and scrolls to the newest message. */
public final class MessagesEffect implements Function2 {
    private final Channel channel;
    private final List messages;
    private final ShapeHolder listState;

    public MessagesEffect(Channel channel, List messages, ShapeHolder listState, boolean hasMore, Continuation unused) {
        this.channel = channel;
        this.messages = messages;
        this.listState = listState;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // An empty list skips the scroll, because size() - 1 would be -1. With 5 messages the list
        // scrolls to index 4.
        if (!messages.isEmpty()) listState.scrollToItem(messages.size() - 1);
        return ServerRegistry.updateChannel(channel.slot, channel.channelId, false, (Continuation) continuation);
    }
}
