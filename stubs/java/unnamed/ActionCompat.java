package unnamed;

/** Stand-in for androidx.core's AccessibilityActionCompat(action, id, label, command). */
public final class ActionCompat {
    final int id;
    final CharSequence label;

    /**
     * The action and command arguments are ignored here, unlike the real class, which keeps both.
     */
    public ActionCompat(Object action, int id, CharSequence label, Object command) {
        this.id = id;
        this.label = label;
    }
}
