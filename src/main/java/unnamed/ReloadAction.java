/*
 * Increases a counter by one on every call. The screens read this counter as a request to load
 * again.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Counts one more: a "Try again" (3) or a finished change (4) makes the screen load again. */
public final class ReloadAction implements Function0, Function1 {
    private final ResultHolder holder;

    public ReloadAction(ResultHolder holder, byte kind) {
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        holder.setIntValue(holder.getIntValue() + 1);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The one-argument form ignores its argument, so the same object also works as a result
     * callback.
     */
    @Override
    public Object invoke(Object result) {
        return invoke();
    }
}
