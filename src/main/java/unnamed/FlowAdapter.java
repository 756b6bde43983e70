package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Forwards mapValue to restore and combine to save, adding nothing of its own.
 */
public final class FlowAdapter implements StateSaver {
    public final Function2 save;
    public final Function1 restore;

    public FlowAdapter(Function2 save, Function1 restore) {
        this.save = save;
        this.restore = restore;
    }

    @Override
    public Object mapValue(Object value) {
        return this.restore.invoke(value);
    }

    @Override
    public Object combine(SaveScope scope, Object value) {
        return this.save.invoke(scope, value);
    }
}
