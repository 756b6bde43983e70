package unnamed;

import android.graphics.Typeface;

/** Stand-in for Compose's FontFamily.Monospace. */
public final class FontFamilies {
    public static final FontFamilies monospace = new FontFamilies(Typeface.MONOSPACE);

    final Typeface typeface;

    private FontFamilies(Typeface typeface) {
        this.typeface = typeface;
    }
}
