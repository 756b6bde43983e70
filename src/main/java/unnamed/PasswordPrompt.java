/*
 * Serves two uses, chosen by changed. With the three-argument constructor (changed -1), it draws
 * the prompt's extra buttons. With any other changed, it calls ServerDialogs.passwordPrompt again
 * with the stored arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The password prompt's other buttons: Remove (when one is set) and Cancel; and its restart. */
public final class PasswordPrompt implements Function2 {
    private final boolean hasPassword;
    private final Function0 onDismiss;
    private final Function1 onPassword;
    private final int changed;

    /**
     * This form sets changed to -1, the button mode. It swaps onPassword and onDismiss into the
     * order the four-argument form expects.
     */
    public PasswordPrompt(boolean hasPassword, Function1 onPassword, Function0 onDismiss) {
        this(hasPassword, onDismiss, onPassword, -1);
    }

    public PasswordPrompt(boolean hasPassword, Function0 onDismiss, Function1 onPassword, int changed) {
        this.hasPassword = hasPassword;
        this.onDismiss = onDismiss;
        this.onPassword = onPassword;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        Composer c = (Composer) composer;
        // Any value other than -1 is restart mode, which redraws the whole prompt with the lowest
        // bit of changed set.
        if (changed != -1) {
            ServerDialogs.passwordPrompt(hasPassword, onDismiss, onPassword, c, changed | 1);
            return kotlin.Unit.INSTANCE;
        }
        // Remove is drawn only when a password is set, and it calls onPassword with null rather
        // than with a string.
        if (hasPassword) Buttons.button("Remove", () -> onPassword.invoke(null), null, true, false, c);
        Buttons.button("Cancel", onDismiss, null, true, false, c);
        return kotlin.Unit.INSTANCE;
    }
}
