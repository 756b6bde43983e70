package unnamed;

/** Opens "Add a server" (0) or the licences (1). */
public final class CallbackInvoker implements Factory {
    private final ResultCallback onAction;
    private final int kind;

    public CallbackInvoker(ResultCallback onAction, int kind) {
        this.onAction = onAction;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onAction.invoke(kind == 0 ? new AddServer("") : new Route(Route.LICENCES, null, null));
        return kotlin.Unit.INSTANCE;
    }
}
