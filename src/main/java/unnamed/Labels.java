/*
 * Turns a fixed string into a composable that draws it through TextSupport.text with every style
 * argument left null, zero or false; each call of of builds a new lambda.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Composable words: the field labels and dialog titles (a Text, so that a text field takes them as its hint). */
public final class Labels {
    private Labels() {
    }

    public static Function2 of(String words) {
        return (c, changed) -> {
            TextSupport.text(words, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 0);
            return kotlin.Unit.INSTANCE;
        };
    }
}
