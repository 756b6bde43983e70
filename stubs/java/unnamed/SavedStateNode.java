package unnamed;

/** Stand-in for a node whose view state is saved into a bundle. */
public final class SavedStateNode {
    public PointerEventHandler stateHandler;
}
