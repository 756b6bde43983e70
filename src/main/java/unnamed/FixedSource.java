package unnamed;

/**
 * It always returns the same value and never reports itself dynamic.
 */
public final class FixedSource implements ValueSource {
    public final StateValue value;

    public FixedSource(StateValue value) {
        this.value = value;
    }

    @Override
    public final boolean isDynamic() {
        return false;
    }

    @Override
    public final StateValue getValue() {
        return this.value;
    }
}
