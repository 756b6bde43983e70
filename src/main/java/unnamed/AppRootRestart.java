/*
 * Keeps AppRoot's arguments so the composer can call it again on recomposition, passing the change
 * flags with their lowest bit set, e.g. 2 becomes 3.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes the app root. */
public final class AppRootRestart implements Function2 {
    private final String request, target;
    private final Function0 onRequestHandled, onTargetHandled;
    private final int changed;

    public AppRootRestart(String request, Function0 onRequestHandled, String target, Function0 onTargetHandled, int changed) {
        this.request = request;
        this.onRequestHandled = onRequestHandled;
        this.target = target;
        this.onTargetHandled = onTargetHandled;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        DeadDropUiKt.AppRoot(request, onRequestHandled, target, onTargetHandled, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
