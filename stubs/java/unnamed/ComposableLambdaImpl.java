package unnamed;

/** Stand-in for Compose's ComposableLambdaImpl: a composable lambda run in its own restart group. */
public final class ComposableLambdaImpl implements BinaryFunction, Callback3, kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public final int key;
    public final boolean tracked;
    public Object block;

    public ComposableLambdaImpl(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = ((Composer) composer).startRestartGroup(key);
        Object result = ((BinaryFunction) block).invoke(c, changed);
        ScopeUpdate scope = c.endRestartGroup();
        if (scope != null) scope.block = (nc, ch) -> invoke(nc, ((Integer) changed) | 1);
        return result;
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        Composer c = ((Composer) composer).startRestartGroup(key);
        Object result = ((Callback3) block).invoke(p1, c, changed);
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
