/*
 * Selects one home tab: invoke() passes the fixed index, boxed as an Integer, to the onSelect
 * callback captured at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Selects a home tab. */
public final class TabSelectAction implements Function0 {
    private final Function1 onSelect;
    private final int index;

    public TabSelectAction(Function1 onSelect, int index, int kind) {
        this.onSelect = onSelect;
        this.index = index;
    }

    @Override
    public Object invoke() {
        onSelect.invoke(index);
        return kotlin.Unit.INSTANCE;
    }
}
