package unnamed;

/** Stand-in for Compose's mutableLongStateOf (SnapshotMutableLongStateImpl). */
public final class AgeState {
    /**
     * A single shared value with no snapshot isolation, unlike Compose's snapshot state.
     */
    private volatile long value;

    public AgeState(long value) {
        this.value = value;
    }

    public long getLong() {
        return value;
    }

    public void setLong(long value) {
        if (this.value == value) return;
        this.value = value;
        Recomposer.written(this);
    }
}
