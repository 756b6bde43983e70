/*
 * Draws a dialog's Cancel button; pressing it calls the captured onDismiss directly and does no
 * other work.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** A dialog's Cancel button. */
public final class DismissLambda implements Function2 {
    private final Function0 onDismiss;

    public DismissLambda(Function0 onDismiss, byte kind) {
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Buttons.button("Cancel", onDismiss, null, true, false, (Composer) composer);
        return kotlin.Unit.INSTANCE;
    }
}
