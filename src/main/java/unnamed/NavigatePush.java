/*
 * Pushes the given route onto the back stack, so the newest entry is the screen that is shown.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Opens a screen on top of the back stack. */
public final class NavigatePush implements Function1 {
    private final StateList backStack;

    public NavigatePush(StateList backStack, int kind) {
        this.backStack = backStack;
    }

    @Override
    public Object invoke(Object route) {
        // The route is appended at the end; the last element of backStack is the top of the stack.
        backStack.add(route);
        return kotlin.Unit.INSTANCE;
    }
}
