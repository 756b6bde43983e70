package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for foundation's DraggableState: it is told each drag delta in pixels. */
public final class DraggableState {
    final Function1 onDelta;

    public DraggableState(Function1 onDelta) {
        this.onDelta = onDelta;
    }
}
