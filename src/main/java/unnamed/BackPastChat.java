/*
 * Pops the back stack past the channel's chat. It keeps at least one entry, so the stack never
 * empties.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** After leaving or deleting a channel: back past its screens to the one below its chat. */
public final class BackPastChat implements Function0 {
    private final StateList backStack;

    public BackPastChat(StateList backStack, byte kind) {
        this.backStack = backStack;
    }

    @Override
    public Object invoke() {
        while (backStack.size() > 1 && !(backStack.get(backStack.size() - 1) instanceof OpenChat)) backStack.remove(backStack.size() - 1);
        if (backStack.size() > 1) backStack.remove(backStack.size() - 1);
        return kotlin.Unit.INSTANCE;
    }
}
