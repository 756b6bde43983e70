/*
 * Is an immutable message value; sequence 0 marks a message not yet stored, and MessageDb.insert
 * returns a copy carrying its row id. equals compares all six fields, sequence included, so the
 * same message before and after storing is not equal.
 */
package unnamed;

import java.util.Objects;

/** One message of a channel; sequence is its row id in MessageDb, timestamp is in seconds. */
public final class MessageItem {
    public final long sequence;
    public final boolean own;
    public final String sender;
    public final String text;
    public final long timestamp;
    public final boolean unreadable;

    public MessageItem(long sequence, boolean own, String sender, String text, long timestamp, boolean unreadable) {
        this.sequence = sequence;
        this.own = own;
        this.sender = sender;
        this.text = text;
        this.timestamp = timestamp;
        this.unreadable = unreadable;
    }

    /** Sequence and unreadable left at their defaults (0, false); mask says which were defaulted. */
    public MessageItem(boolean own, String sender, String text, long timestamp, int mask) {
        // Builds an unstored, readable message; insert gives it its sequence later.
        this(0L, own, sender, text, timestamp, false);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MessageItem)) return false;
        MessageItem m = (MessageItem) o;
        // sender and text must be non-null, because equals calls their equals.
        return sequence == m.sequence && own == m.own && sender.equals(m.sender) && text.equals(m.text)
                && timestamp == m.timestamp && unreadable == m.unreadable;
    }

    @Override
    public int hashCode() {
        return Objects.hash(sequence, own, sender, text, timestamp, unreadable);
    }
}
