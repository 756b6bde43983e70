/*
 * Holds the app's colour set as packed long values, one field per role. LIGHT is the built-in
 * palette.
 */
package unnamed;

/** The app's colours, read through ThemeLocals.colors. */
public final class ColorPalette {
    /**
     * Each field is a colour value produced by ComposeOps.toColor, not a raw ARGB number.
     */
    public final long primary, secondaryText, divider, background, surfaceVariant, error, primaryContainer, surfaceHighest;

    public ColorPalette(long primary, long secondaryText, long divider, long background, long surfaceVariant, long error,
            long primaryContainer, long surfaceHighest) {
        this.primary = primary;
        this.secondaryText = secondaryText;
        this.divider = divider;
        this.background = background;
        this.surfaceVariant = surfaceVariant;
        this.error = error;
        this.primaryContainer = primaryContainer;
        this.surfaceHighest = surfaceHighest;
    }

    /**
     * The literals are converted in the order of the constructor's parameters, so swapping two of
     * them swaps those two roles.
     */
    public static final ColorPalette LIGHT = new ColorPalette(ComposeOps.toColor(0xFF1F5FA8L), ComposeOps.toColor(0xFF5F6670L),
            ComposeOps.toColor(0xFFDDE1E6L), ComposeOps.toColor(0xFFFFFFFFL), ComposeOps.toColor(0xFFEEF1F5L), ComposeOps.toColor(0xFFB3261EL),
            ComposeOps.toColor(0xFFD6E4F7L), ComposeOps.toColor(0xFFE6E8EBL));
}
