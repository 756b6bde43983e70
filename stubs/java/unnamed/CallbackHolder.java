package unnamed;

/** Stand-in for a holder of an optional callback. */
public final class CallbackHolder {
    public TaggedRunnable callback;
}
