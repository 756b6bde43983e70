package unnamed;

/** Stand-in for Compose's SemanticsActions page keys. */
public final class ActionKeys {
    private ActionKeys() {
    }

    /**
     * Plain strings here, whereas Compose's page actions are SemanticsPropertyKey objects.
     */
    public static final String pageUp = "PageUp";
    public static final String pageDown = "PageDown";
    public static final String pageLeft = "PageLeft";
    public static final String pageRight = "PageRight";
}
