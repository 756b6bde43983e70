package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for the cursor's drawing (kind 5): a callback, given the canvas, that draws nothing while the cursor is hidden. */
public final class SegmentAction implements Function1 {
    final BooleanHolder cursor;

    public SegmentAction(BooleanHolder cursor, PlayerState mapping, PairingState value, SegmentState state, CommandState brush, byte kind) {
        this.cursor = cursor;
    }

    @Override
    public Object invoke(Object canvas) {
        // Draws nothing, even when the cursor should show.
        return kotlin.Unit.INSTANCE;
    }
}
