/*
 * A value holding one channel's contents for display. equals and hashCode cover all twelve fields,
 * so two snapshots with the same contents count as the same. key() joins the slot and the channel
 * id into the string that other code uses to find the channel's state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

/** One channel as the screens show it; times in seconds. */
public final class Channel {
    /**
     * The server slot the channel belongs to; it is the first half of key().
     */
    public final int slot;
    public final String channelId;
    public final String name;
    public final String ownerId;
    public final boolean ownedByMe;
    /**
     * The longest time messages are kept, in seconds.
     */
    public final long maxAgeSeconds;
    public final ArrayList<MemberEntry> members;
    public final String preview;
    public final long lastActivity;
    public final int unreadCount;
    public final int requestCount;
    public final String myName;

    public Channel(int slot, String channelId, String name, String ownerId, boolean ownedByMe, long maxAgeSeconds, ArrayList<MemberEntry> members,
            String preview, long lastActivity, int unreadCount, int requestCount, String myName) {
        this.slot = slot;
        this.channelId = channelId;
        this.name = name;
        this.ownerId = ownerId;
        this.ownedByMe = ownedByMe;
        this.maxAgeSeconds = maxAgeSeconds;
        this.members = members;
        this.preview = preview;
        this.lastActivity = lastActivity;
        this.unreadCount = unreadCount;
        this.requestCount = requestCount;
        this.myName = myName;
    }

    /** "slot/channel": the key of the channel's messages, notifications and screen. */
    public String key() {
        // Example: slot 2 and channel id "abc" give "2/abc".
        return slot + "/" + channelId;
    }

    @Override
    public boolean equals(Object o) {
        // Anything that is not a Channel, null included, is unequal. Every field takes part, so a
        // change to unreadCount alone makes two snapshots differ.
        if (!(o instanceof Channel)) return false;
        Channel c = (Channel) o;
        return slot == c.slot && channelId.equals(c.channelId) && name.equals(c.name) && ownerId.equals(c.ownerId) && ownedByMe == c.ownedByMe
                && maxAgeSeconds == c.maxAgeSeconds && members.equals(c.members) && preview.equals(c.preview) && lastActivity == c.lastActivity
                && unreadCount == c.unreadCount && requestCount == c.requestCount && myName.equals(c.myName);
    }

    @Override
    public int hashCode() {
        // Hashes the same twelve fields that equals compares, so equal channels always hash alike.
        return Objects.hash(slot, channelId, name, ownerId, ownedByMe, maxAgeSeconds, members, preview, lastActivity, unreadCount, requestCount, myName);
    }
}
