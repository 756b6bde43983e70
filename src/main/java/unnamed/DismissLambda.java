package unnamed;

/** A dialog's Cancel button. */
public final class DismissLambda implements BinaryFunction {
    private final Factory onDismiss;

    public DismissLambda(Factory onDismiss, byte kind) {
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Buttons.button("Cancel", onDismiss, null, true, false, (Composer) composer);
        return kotlin.Unit.INSTANCE;
    }
}
