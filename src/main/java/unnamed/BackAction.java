/*
 * Removes the last back-stack entry; the size check always keeps one entry, so back on the root
 * screen does nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Back: closes the top screen, never the home screen. */
public final class BackAction implements Function0 {
    private final StateList backStack;

    public BackAction(StateList backStack, int kind) {
        this.backStack = backStack;
    }

    @Override
    public Object invoke() {
        if (backStack.size() > 1) backStack.remove(backStack.size() - 1);
        return kotlin.Unit.INSTANCE;
    }
}
