package unnamed;

/** Leaves a screen whose channel or server is gone. */
public final class ProviderFactory implements BinaryFunction {
    private final Factory onMissing;

    public ProviderFactory(Factory onMissing, Continuation unused, int kind) {
        this.onMissing = onMissing;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        onMissing.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
