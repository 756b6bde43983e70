package unnamed;

/** Stand-in for a subcomposition slot's state. */
public final class SlotState {
    public boolean forceRecompose;
}
