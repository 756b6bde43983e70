/*
 * Draws a full-width text field labelled "New password" whose contents live in the text state.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** The password prompt's field. */
public final class NewPasswordField implements Function2 {
    private final MutableState text;

    public NewPasswordField(MutableState text, byte kind) {
        this.text = text;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Each edit is written back to text. The next recomposition reads text again, so the field
        // shows the new value.
        ModifierNodeAccess.textField((String) text.getValue(), v -> {
            text.setValue(v);
            return kotlin.Unit.INSTANCE;
        }, SizeModifiers.fillMaxWidth, false, null, Labels.of("New password"), null, null, null, null, true, 0, 0, null, null, (Composer) composer, 0, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
