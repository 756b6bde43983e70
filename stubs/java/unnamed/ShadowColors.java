package unnamed;

/** Stand-in for Compose's DefaultShadowColor (black). */
public final class ShadowColors {
    private ShadowColors() {
    }

    public static final long defaultColor = ComposeOps.toColor(0xFF000000L);
}
