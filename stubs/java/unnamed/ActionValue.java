package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Compose's AccessibilityAction(label, action). */
public final class ActionValue {
    public final String label;
    public final Function0 action;

    public ActionValue(String label, Function0 action) {
        this.label = label;
        this.action = action;
    }
}
