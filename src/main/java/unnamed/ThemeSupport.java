/*
 * Reads the palette local through the composer and casts it to ColorPalette; every themed helper
 * in Texts calls this.
 */
package unnamed;

/** The current palette. */
public final class ThemeSupport {
    private ThemeSupport() {
    }

    public static ColorPalette currentPalette(Composer composer) {
        return (ColorPalette) composer.consume(ThemeLocals.colors);
    }
}
