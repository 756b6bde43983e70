package unnamed;

/** Opens the server's devices. */
public final class DevicesClickHandler implements Factory {
    private final ResultCallback navigate;
    private final Contact server;

    public DevicesClickHandler(ResultCallback navigate, Contact server, byte kind) {
        this.navigate = navigate;
        this.server = server;
    }

    @Override
    public Object invoke() {
        navigate.invoke(new Route(Route.DEVICES, String.valueOf(server.id), null));
        return kotlin.Unit.INSTANCE;
    }
}
