package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for the cursor's blink effect (kind 15): a suspend block that shows the cursor again when the text or selection moves. */
public final class SuspendAction implements Function2 {
    final BooleanHolder cursor;

    public SuspendAction(BooleanHolder cursor, Object continuation, byte kind) {
        this.cursor = cursor;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The cursor is shown once and never blinks, unlike Compose, whose effect keeps toggling
        // it until cancelled.
        cursor.visible = true;
        return kotlin.Unit.INSTANCE;
    }
}
