/*
 * A coroutine effect that loads the channel's join requests in the background and stores them in
 * requests.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Loads the channel's join requests (null while loading). */
public final class RequestsEffect implements Function2 {
    private final Channel channel;
    private final MutableState requests;

    public RequestsEffect(Channel channel, MutableState requests, Continuation unused, byte kind) {
        this.channel = channel;
        this.requests = requests;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        ActionHandler.background(() -> ServerRegistry.getServer(channel.slot).session.joinRequests(channel.channelId), list -> {
            // A Failure leaves requests as it was, so a failed load stays null, the loading state,
            // instead of showing an error.
            if (!(list instanceof Failure)) requests.setValue(list);
            return kotlin.Unit.INSTANCE;
        });
        return kotlin.Unit.INSTANCE;
    }
}
