/*
 * Keeps the custom age dialog's title as one composable text, built once by Labels.of and shared
 * by every use.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** The custom age dialog's title. */
public final class CustomAgeDialog {
    private CustomAgeDialog() {
    }

    public static final Function2 TITLE = Labels.of("Another length");
}
