package unnamed;

/** Stand-in for Compose UI's FocusOwnerImpl: the focus target that is active, if any. */
public final class FocusOwnerImpl {
    FocusNode active;

    public FocusNode activeFocusTarget() {
        return active;
    }
}
