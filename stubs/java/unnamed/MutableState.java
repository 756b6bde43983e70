package unnamed;

import java.util.Objects;

/** Stand-in for Compose's MutableState (SnapshotMutableStateImpl): a write of a different value schedules a recomposition. */
public class MutableState implements StateValue {
    private volatile Object value;

    public MutableState(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        if (Objects.equals(this.value, value)) return;
        // Writes apply at once, without Compose's snapshot isolation.
        this.value = value;
        Recomposer.written(this);
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
