package unnamed;

/** Opens a channel's chat. */
public final class ArgCallbackInvoker implements Factory {
    private final ResultCallback onAction;
    private final Channel channel;

    public ArgCallbackInvoker(ResultCallback onAction, Channel channel, int kind) {
        this.onAction = onAction;
        this.channel = channel;
    }

    @Override
    public Object invoke() {
        onAction.invoke(new OpenLink(channel.key()));
        return kotlin.Unit.INSTANCE;
    }
}
