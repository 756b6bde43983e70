/*
 * Holds one composition local for the palette, whose factory yields ColorPalette.LIGHT.
 */
package unnamed;

/** The app theme's composition locals: the palette and the status colours. */
public final class ThemeLocals {
    private ThemeLocals() {
    }

    public static final CompositionLocal colors = new CompositionLocal(() -> ColorPalette.LIGHT);
}
