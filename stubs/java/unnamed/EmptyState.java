package unnamed;

/** Stand-in for customview's AbstractSavedState.EMPTY_STATE object: the state of a superclass that saved nothing. */
public final class EmptyState extends AbstractSavedState {
}
