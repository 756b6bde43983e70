package unnamed;

/** Stand-in for Compose UI's LocalCursorBlinkEnabled and LocalWindowInfo. */
public final class Locals {
    private Locals() {
    }

    public static final CompositionLocal enabledFlag = new CompositionLocal(() -> Boolean.TRUE);
    /**
     * A read with no provider gives a new Motion here, while Compose's LocalWindowInfo throws.
     */
    public static final CompositionLocal theme = new CompositionLocal(Motion::new);
}
