package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/** Stand-in for Compose's ComposableLambdaImpl: a composable lambda run in its own restart group. */
public final class ComposableLambdaImpl implements Function2, Function3, Function4 {
    public final int key;
    public final boolean tracked;
    /**
     * Replacing block invalidates no scope here, whereas in Compose a tracked lambda recomposes
     * its readers when its block changes.
     */
    public Object block;

    public ComposableLambdaImpl(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = ((Composer) composer).startRestartGroup(key);
        Object result = ((Function2) block).invoke(c, changed);
        ScopeUpdate scope = c.endRestartGroup();
        if (scope != null) scope.block = (nc, ch) -> invoke(nc, ((Integer) changed) | 1);
        return result;
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        Composer c = ((Composer) composer).startRestartGroup(key);
        Object result = ((Function3) block).invoke(p1, c, changed);
        ScopeUpdate scope = c.endRestartGroup();
        if (scope != null) scope.block = (nc, ch) -> invoke(p1, nc, ((Integer) changed) | 1);
        return result;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        Composer c = ((Composer) composer).startRestartGroup(key);
        Object result = ((kotlin.jvm.functions.Function4) block).invoke(p1, p2, c, changed);
        ScopeUpdate scope = c.endRestartGroup();
        if (scope != null) scope.block = (nc, ch) -> invoke(p1, p2, nc, ((Integer) changed) | 1);
        return result;
    }
}
