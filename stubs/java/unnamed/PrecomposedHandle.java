package unnamed;

/** Stand-in for Compose UI's SubcomposeLayoutState.PrecomposedSlotHandle. */
public interface PrecomposedHandle {
    void dispose();
}
