package unnamed;

/** Recomposes the app root. */
public final class DialogRestart implements BinaryFunction {
    private final String request, target;
    private final Factory onRequestHandled, onTargetHandled;
    private final int changed;

    public DialogRestart(String request, Factory onRequestHandled, String target, Factory onTargetHandled, int changed) {
        this.request = request;
        this.onRequestHandled = onRequestHandled;
        this.target = target;
        this.onTargetHandled = onTargetHandled;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        DeadDropUiKt.ConfirmationDialog(request, onRequestHandled, target, onTargetHandled, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
