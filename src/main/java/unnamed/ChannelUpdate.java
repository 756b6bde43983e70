/*
 * A suspend lambda run as a coroutine. invoke builds a fresh copy with create and runs
 * invokeSuspend on it. That step optionally loads older messages, then zeroes the unread count in
 * memory and in the database, cancels the channel's notification and publishes the new state.
 */
package unnamed;

import android.app.NotificationManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The chat's update of one channel, on IO: with loadOlder, the next older page is loaded first;
 * then the channel is marked read (count, stored row, notification) and the state is published.
 */
public final class ChannelUpdate extends SuspendLambdaBase implements Function2 {
    public final int slot;
    public final boolean loadOlder;
    public final String channel;

    public ChannelUpdate(int slot, boolean loadOlder, String channel, Continuation continuation) {
        super(2, continuation);
        this.slot = slot;
        this.loadOlder = loadOlder;
        this.channel = channel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope is only handed to create, which ignores it. The fresh copy runs straight away.
        return ((ChannelUpdate) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new ChannelUpdate(slot, loadOlder, channel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        ServerState server = ServerRegistry.getServer(slot);
        // Creates an empty state with unread 0 when the channel has none yet, so marking it read
        // works before any message has loaded.
        ChannelState state = server.channelStates.computeIfAbsent(channel, k -> new ChannelState(0, 7));
        if (loadOlder) {
            // Loading comes before the read marking and publishState, so the published state
            // already holds the older page.
            ServerRegistry.loadMessages(slot, channel, state);
        }
        // Taking the state's lock keeps the in-memory count and the stored row both at 0, relative
        // to other code that locks the same state.
        synchronized (state) {
            state.unreadCount = 0;
            ServerRegistry.getDatabase().updateUnread(channel, slot, 0);
        }
        // The notification id is the hash of "slot/channel", the same string Channel.key() builds.
        ServerRegistry.appContext.getSystemService(NotificationManager.class).cancel((slot + "/" + channel).hashCode());
        ServerRegistry.INSTANCE.publishState();
        return Unit.INSTANCE;
    }
}
