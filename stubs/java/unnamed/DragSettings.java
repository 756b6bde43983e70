package unnamed;

/** Stand-in for the draggable element's settings (whether it is enabled). */
public final class DragSettings {
    public final boolean enabled;

    public DragSettings(boolean enabled) {
        this.enabled = enabled;
    }
}
