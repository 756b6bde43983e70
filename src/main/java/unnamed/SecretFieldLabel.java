/*
 * Draws the secret field's label, chosen from the current auth type each time it is drawn.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** The secret field's label: the invite token or the password. */
public final class SecretFieldLabel implements Function2 {
    private final ResultHolder authType;

    public SecretFieldLabel(ResultHolder authType, byte kind) {
        this.authType = authType;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Auth type 0 shows "Invite token"; any other value, for example 1, shows "Password".
        return Labels.of(authType.getIntValue() == 0 ? "Invite token" : "Password").invoke(composer, changed);
    }
}
