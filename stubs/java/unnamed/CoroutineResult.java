package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose UI's SubcomposeLayout(state, modifier, measurePolicy): its node, sized by the modifier. Nothing
 * is composed while measuring here (the lazy list here lays all its items out instead).
 */
public final class CoroutineResult {
    private CoroutineResult() {
    }

    public static void render(Wrapper state, Modifier modifier, Function2 measurePolicy, Composer composer, int changed) {
        UiSupport.startNode(composer, LayoutNode.factory, BoxLayouts.TOP_START, modifier);
        composer.end(true);
    }
}
