package unnamed;

/** Stand-in for foundation's DraggableState: it is told each drag delta in pixels. */
public final class DraggableState {
    final ResultCallback onDelta;

    public DraggableState(ResultCallback onDelta) {
        this.onDelta = onDelta;
    }
}
