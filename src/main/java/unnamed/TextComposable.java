package unnamed;

import kotlin.jvm.functions.Function0;

/** The shared paragraph, outlined button and fingerprint under the names some screens use. */
public final class TextComposable {
    private TextComposable() {
    }

    public static void paragraph(String text, Modifier modifier, Composer c, int changed, int defaults) {
        Texts.note(text, modifier, c, changed, defaults);
    }

    public static void actionButton(String text, Modifier modifier, boolean filled, Function0 onClick, Composer c, int changed) {
        Texts.settingsRow(text, modifier, filled, onClick, c, changed);
    }

    public static void fingerprint(String text, Composer c, int changed) {
        Texts.fingerprint(text, c, changed);
    }
}
