package unnamed;

/** Stand-in for Compose's mutableFloatStateOf (SnapshotMutableFloatStateImpl). */
public final class FloatHolder {
    private volatile float value;

    public FloatHolder(float value) {
        this.value = value;
    }

    public float getFloatValue() {
        return value;
    }

    public void setFloatValue(float value) {
        if (this.value == value) return;
        this.value = value;
        Recomposer.written(this);
    }
}
