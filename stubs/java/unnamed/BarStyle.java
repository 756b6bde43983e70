package unnamed;

import android.content.res.Resources;

/** Stand-in for AndroidX SystemBarStyle.auto: a scrim for light and one for dark mode. */
public final class BarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final StyleCallback detectDarkMode;

    public BarStyle(int lightScrim, int darkScrim, StyleCallback detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
    }

    public boolean isDark(Resources resources) {
        return (Boolean) detectDarkMode.invoke(resources);
    }

    public int scrim(boolean dark) {
        return dark ? darkScrim : lightScrim;
    }
}
