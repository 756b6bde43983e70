/*
 * A route value for a channel's chat, identified only by its key string.
 */
package unnamed;

/** The route of a channel's chat; key is the channel's "slot/channel". */
public final class OpenChat implements UiIntent {
    public final String key;

    public OpenChat(String key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hashing go by key alone, so two routes to the same channel compare equal.
        return other instanceof OpenChat && key.equals(((OpenChat) other).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "OpenChat(key=" + key + ")";
    }
}
