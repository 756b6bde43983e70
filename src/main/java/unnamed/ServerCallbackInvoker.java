package unnamed;

/** Opens a server's details. */
public final class ServerCallbackInvoker implements Factory {
    private final ResultCallback onAction;
    private final Contact server;

    public ServerCallbackInvoker(ResultCallback onAction, Contact server, int kind) {
        this.onAction = onAction;
        this.server = server;
    }

    @Override
    public Object invoke() {
        onAction.invoke(new Route(Route.SERVER, String.valueOf(server.id), null));
        return kotlin.Unit.INSTANCE;
    }
}
