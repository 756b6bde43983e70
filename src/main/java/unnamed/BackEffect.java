package unnamed;

/** Leaves a screen whose subject is gone. */
public final class BackEffect implements BinaryFunction {
    private final Factory onBack;

    public BackEffect(Factory onBack, Continuation unused, byte kind) {
        this.onBack = onBack;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        onBack.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
