package unnamed;

/** Stand-in for a holder of a camera's quirks. */
public final class QuirkHolder {
    public Object quirkSource;
}
