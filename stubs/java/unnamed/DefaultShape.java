package unnamed;

/** Stand-in for the graphics layer's default value of its last setting (the singleton it is reset to). */
public final class DefaultShape {
    public static final DefaultShape INSTANCE = new DefaultShape();

    private DefaultShape() {
    }
}
