/*
 * A click handler that sends the navigator a route for one of the channel's screens, keyed by the
 * channel's key.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Opens a screen of the channel: join requests (1), maximum message age (2), members (3, 4). */
public final class ChannelLambda implements Function0 {
    private final Function1 onNavigate;
    private final Channel channel;
    private final byte kind;

    public ChannelLambda(Function1 onNavigate, Channel channel, byte kind) {
        this.onNavigate = onNavigate;
        this.channel = channel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        String key = channel.key();
        // Kind 1 gives join requests and kind 2 the max-age route. Any other kind, 3 and 4
        // included, gives members.
        onNavigate.invoke(kind == 1 ? new JoinRequestsKey(key) : new Route(kind == 2 ? Route.MAX_AGE : Route.MEMBERS, key, null));
        return kotlin.Unit.INSTANCE;
    }
}
