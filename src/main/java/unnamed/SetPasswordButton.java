/*
 * Draws the Set button of the password prompt: it reads the typed text during composition and
 * passes that same text to onPassword when tapped.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The password prompt's Set button, for a password that is not empty. */
public final class SetPasswordButton implements Function2 {
    private final Function1 onPassword;
    private final MutableState text;

    public SetPasswordButton(Function1 onPassword, MutableState text) {
        this.onPassword = onPassword;
        this.text = text;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        String password = (String) text.getValue();
        // Only the empty string disables the button; the text is not trimmed, so a password of
        // spaces enables it.
        Buttons.button("Set", () -> onPassword.invoke(password), null, !password.isEmpty(), false, (Composer) composer);
        return kotlin.Unit.INSTANCE;
    }
}
