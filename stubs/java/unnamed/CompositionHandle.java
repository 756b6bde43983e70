package unnamed;

/** Stand-in for Compose's ControlledComposition. */
public interface CompositionHandle {
}
