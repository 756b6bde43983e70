package unnamed;

/** Stand-in for the style composition local (no style by default). */
public final class StyleLocals {
    public static final CompositionLocal localStyle = new CompositionLocal(() -> null);
}
