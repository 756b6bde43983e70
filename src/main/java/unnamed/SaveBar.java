package unnamed;

/** The "Maximum message age" bar: Cancel and OK. */
public final class SaveBar implements Callback3 {
    private final ComposableBlock bar;

    public SaveBar(Channel channel, Factory onBack, ActionHandler actions, AgeState age, byte kind) {
        this.bar = new ComposableBlock(onBack, actions, channel, age, (byte) 6);
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        return bar.invoke(rowScope, composer, changed);
    }
}
