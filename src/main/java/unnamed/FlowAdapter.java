package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Forwards mapValue to function and combine to flow, adding nothing of its own.
 */
public final class FlowAdapter implements StateSaver {
    public final Function2 flow;
    public final Function1 function;

    public FlowAdapter(Function2 flow, Function1 function) {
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
