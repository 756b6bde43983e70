package unnamed;

/** Stand-in for Compose's mutableIntStateOf (SnapshotMutableIntStateImpl); the app also keeps long ids in it. */
public final class ResultHolder {
    private volatile long value;

    public ResultHolder(long value) {
        this.value = value;
    }

    public int getIntValue() {
        return (int) value;
    }

    public long getLong() {
        return value;
    }

    public void setIntValue(int value) {
        setLong(value);
    }

    public void setLong(long value) {
        if (this.value == value) return;
        this.value = value;
        Recomposer.written(this);
    }
}
