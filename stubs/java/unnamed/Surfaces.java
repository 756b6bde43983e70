package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for material3's Surface(modifier, shape, color, content): a box with the colour behind its content, whose texts take a readable colour. */
public final class Surfaces {
    private Surfaces() {
    }

    public static void surface(Modifier modifier, Shape shape, long color, Function2 content, Composer composer, int changed, int defaults) {
        Modifier m = ActivitySupport.background(modifier == null ? ModifierCompanion.INSTANCE : modifier, color, shape == null ? NodeSupport.rectangle : shape);
        UiSupport.startNode(composer, LayoutNode.factory, BoxLayouts.TOP_START, m);
        composer.startProviders(new ProvidedValue[] {TextSupport.localContentColor.provides(contentColorFor(color))});
        content.invoke(composer, 0);
        composer.endProviders();
        composer.end(true);
    }

    /** Near black on a light colour, white on a dark one. */
    static long contentColorFor(long color) {
        // Material3 picks the matching colour from its theme's colour scheme and otherwise keeps
        // the current content colour; here only the brightness decides.
        int c = ComposeOps.argb(color);
        double luminance = (0.299 * (c >> 16 & 255) + 0.587 * (c >> 8 & 255) + 0.114 * (c & 255)) / 255;
        return ComposeOps.toColor(luminance < 0.5 ? 0xFFFFFFFFL : 0xFF1D1B20L);
    }
}
