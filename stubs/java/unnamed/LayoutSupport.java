package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for Compose's Updater (node setters applied when the node is new or the value changed) and foundation's Spacer. */
public final class LayoutSupport {
    private LayoutSupport() {
    }

    public static void set(Function2 setter, Composer composer, Object value) {
        // The setter runs at once here, while Compose's Updater.set defers it to the changes the
        // applier applies later.
        if (composer.changed(value)) setter.invoke(composer.currentNode(), value);
    }

    /** Updater.init with the deactivated-node check: nodes here are never deactivated, so nothing to do. */
    public static void initIfInserting(Composer composer) {
    }

    /** foundation's Spacer(modifier): an empty box of the modifier's size. */
    public static void spacer(Composer composer, Modifier modifier) {
        Boxes.box(modifier, composer, 0);
    }
}
