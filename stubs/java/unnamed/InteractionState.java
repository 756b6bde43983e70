package unnamed;

/** Stand-in for foundation's MutableInteractionSource: whether an interaction is under way. */
public final class InteractionState {
    public boolean pressed;
}
