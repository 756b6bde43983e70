/*
 * A coroutine effect that reads the safety number for one member from the channel's server session
 * in the background and stores it in number.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Loads the safety number shared with a member. */
public final class SafetyNumberEffect implements Function2 {
    private final Channel channel;
    private final String memberId;
    private final MutableState number;

    public SafetyNumberEffect(Channel channel, String memberId, MutableState number, Continuation unused, byte kind) {
        this.channel = channel;
        this.memberId = memberId;
        this.number = number;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        ActionHandler.background(() -> ServerRegistry.getServer(channel.slot).session.safetyNumber(memberId), result -> {
            // A Failure leaves number unchanged, so it stays null and the screen keeps showing
            // "Looking…".
            if (!(result instanceof Failure)) number.setValue(result);
            return kotlin.Unit.INSTANCE;
        });
        return kotlin.Unit.INSTANCE;
    }
}
