/*
 * Holds one channel's loaded messages and counters. Callers synchronize on the object itself.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** One channel's loaded messages (oldest first) and counters; the object itself is their lock. */
public final class ChannelState {
    public int unreadCount;
    public final List<MessageItem> messages = new ArrayList<>();
    public boolean hasMore;

    /** Bit 0 of mask leaves unreadCount at 0; messages and hasMore always start empty and false. */
    public ChannelState(int unreadCount, int mask) {
        // Example: mask 7 has bit 0 set, so ChannelState(5, 7) starts with unreadCount 0.
        this.unreadCount = (mask & 1) != 0 ? 0 : unreadCount;
    }
}
