package unnamed;

/** Stand-in for Compose UI's WindowInfo: whether the window has focus. */
public final class Motion implements LocalTheme {
    public boolean focused = true;

    public boolean enabled() {
        return focused;
    }
}
