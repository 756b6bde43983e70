package unnamed;

/** Stand-in for an invalidation signal: a state written to ask for a refresh. */
public final class RefreshSignal {
    public final MutableState signal = new MutableState(null);
}
