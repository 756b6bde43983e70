package unnamed;

/** Stand-in for foundation's Box(modifier) with no content. */
public final class Boxes {
    private Boxes() {
    }

    public static void box(Modifier modifier, Composer composer, int changed) {
        UiSupport.startNode(composer, LayoutNode.factory, BoxLayouts.TOP_START, modifier);
        composer.end(true);
    }
}
