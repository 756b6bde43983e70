/*
 * Selects the option at index as the auth type and empties the secret text when the selection
 * moves.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Chooses the way in (invite token, password, none) and empties the secret. */
public final class OptionSelectAction implements Function0 {
    private final int index;
    private final ResultHolder authType;
    private final MutableState secret;

    public OptionSelectAction(int index, ResultHolder authType, MutableState secret) {
        this.index = index;
        this.authType = authType;
        this.secret = secret;
    }

    @Override
    public Object invoke() {
        // The secret is cleared only when the choice changes, so tapping the option already chosen
        // keeps what was typed. For example, moving from 0 to 1 clears it.
        if (authType.getIntValue() != index) secret.setValue("");
        authType.setIntValue(index);
        return kotlin.Unit.INSTANCE;
    }
}
