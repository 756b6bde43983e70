package unnamed;

/** Stand-in for a queued update: its key and value. */
public final class PendingUpdate {
    public final UpdateKey key;
    public final Object value;

    public PendingUpdate(UpdateKey key, Object value) {
        this.key = key;
        this.value = value;
    }
}
