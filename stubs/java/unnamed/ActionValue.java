package unnamed;

/** Stand-in for Compose's AccessibilityAction(label, action). */
public final class ActionValue {
    public final String label;
    public final Factory action;

    public ActionValue(String label, Factory action) {
        this.label = label;
        this.action = action;
    }
}
