package unnamed;

/** Stand-in for Compose's rememberComposableLambda. */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** One wrapper per call site, holding the latest block. */
    public static ComposableLambdaImpl composableLambda(int key, Object block, Composer composer) {
        Object v = composer.rememberedValue();
        if (v == ComposerEmpty.EMPTY) {
            v = new ComposableLambdaImpl(key, true, block);
            composer.updateRememberedValue(v);
        }
        ((ComposableLambdaImpl) v).block = block;
        return (ComposableLambdaImpl) v;
    }

    /** Compose UI's invalidateDraw: the node's view draws again. */
    public static void invalidateDraw(ModifierNode node) {
        if (node.owner != null) node.owner.getView().invalidate();
    }
}
