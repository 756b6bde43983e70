/*
 * A shared composable for the send button's label: the word Send at 15 sp, semibold, in the
 * palette's primary colour.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** The send button's content. */
public final class ComposableContents {
    private ComposableContents() {
    }

    public static final Function2 ICON_CONTENT = (c, changed) -> {
        Texts.text((Composer) c, "Send", null, ThemeSupport.currentPalette((Composer) c).primary, TextUnits.spFromInt(15), FontWeights.semiBold, false, null);
        return kotlin.Unit.INSTANCE;
    };
}
