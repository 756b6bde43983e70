package unnamed;

/** Stand-in for Compose UI's FocusTargetNode: a focusable node and its focus state. */
public class FocusNode extends ModifierNode {
    /** Compose's FocusStateImpl: Active, ActiveParent, Captured, Inactive. */
    public enum State {
        Active,
        ActiveParent,
        Captured,
        Inactive
    }

    public State state = State.Inactive;

    public FocusNode() {
        kindSet = 0x400;
    }

    public State focusState() {
        return state;
    }

    /** The node's bounds in the given coordinates. */
    public Bounds boundsIn(Coordinates to) {
        android.view.View v = coordinator.view;
        long at = to.screenToLocal(coordinator.localToScreen(0L));
        return RectFactory.rectOf(at, Bounds.pack(v.getWidth(), v.getHeight()));
    }
}
