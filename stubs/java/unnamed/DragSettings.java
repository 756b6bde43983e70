package unnamed;

/** Stand-in for the draggable element's settings (whether it is enabled, the orientation, the registered handlers). */
public final class DragSettings {
    public final boolean enabled;
    public DragOrientation orientation = DragOrientation.Vertical;
    public final Handlers handlers = new Handlers();

    public static final class Handlers extends java.util.HashSet<Object> {
        public void unregister(Object handler) {
            remove(handler);
        }
    }

    public DragSettings(boolean enabled) {
        this.enabled = enabled;
    }
}
