package unnamed;

/** Back: closes the top screen, never the home screen. */
public final class BackAction implements Factory {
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
