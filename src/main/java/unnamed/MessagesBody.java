/*
 * Draws the chat body inside a column: a "Show older messages" button while hasMore is set, then a
 * lazy list with one message row per entry. The button launches ServerRegistry.updateChannel in
 * the given scope with true as its flag. The rows come from the same messages list that gives the
 * list its size.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function3;

/** The chat's messages, oldest first, with "Show older messages" while there are older ones. */
public final class MessagesBody implements Function3 {
    private final Channel channel;
    private final CoroutineScope scope;
    private final ShapeHolder listState;
    private final List messages;
    private final boolean hasMore;

    public MessagesBody(Channel channel, CoroutineScope scope, ShapeHolder listState, List messages, boolean hasMore) {
        this.channel = channel;
        this.scope = scope;
        this.listState = listState;
        this.messages = messages;
        this.hasMore = hasMore;
    }

    @Override
    public Object invoke(Object columnScope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        // The two shapes get different replace-group keys (1 with the button, 2 without), so the
        // composer does not mix them up. The end(false) call closes the group whichever branch
        // ran.
        c.startReplaceGroup(hasMore ? 1 : 2);
        if (hasMore) Texts.button("Show older messages", null, false, () -> CoroutineBuilders.launch(scope, null, null,
                (s, cont) -> ServerRegistry.updateChannel(channel.slot, channel.channelId, true, (Continuation) cont), 3), c, 0);
        c.end(false);
        // Each row is built only when lazyColumn asks for its index, from 0 to messages.size() -
        // 1. For example, 3 messages give rows 0, 1 and 2, oldest first.
        ShapeHolder.lazyColumn(SizeModifiers.fillMaxWidth, listState, messages.size(), (index, cc, ch) -> {
            ChannelScreens.messageRow((MessageItem) messages.get((Integer) index), (Composer) cc, 0);
            return kotlin.Unit.INSTANCE;
        }, c);
        return kotlin.Unit.INSTANCE;
    }
}
