/*
 * Intent value wrapping a string key; equality, the hash and toString all come from that key
 * alone.
 */
package unnamed;

public final class JoinRequestsKey implements UiIntent {
    public final String key;

    public JoinRequestsKey(final String key) {
        this.key = key;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JoinRequestsKey)) {
            return false;
        }
        final JoinRequestsKey otherKey = (JoinRequestsKey) other;
        // A null key makes equals and hashCode throw NullPointerException.
        return this.key.equals(otherKey.key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return "JoinRequests(key=" + this.key + ")";
    }
}
