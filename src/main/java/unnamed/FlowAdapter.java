package unnamed;

/**
 * Forwards mapValue to function and combine to flow, adding nothing of its own.
 */
public final class FlowAdapter implements StateSaver {
    public final BinaryFunction flow;
    public final ResultCallback function;

    public FlowAdapter(BinaryFunction flow, ResultCallback function) {
        this.flow = flow;
        this.function = function;
    }

    @Override
    public Object mapValue(Object value) {
        return this.function.invoke(value);
    }

    @Override
    public Object combine(SaveScope action, Object state) {
        return this.flow.invoke(action, state);
    }
}
