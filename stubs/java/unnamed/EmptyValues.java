package unnamed;

/** Stand-in for the constant value a ScreenFragment gives (unidentified): a marker object. */
public final class EmptyValues {
    public static final Object VALUE = new Object();
}
