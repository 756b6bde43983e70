package unnamed;

/** Stand-in for a node that toggles a state by its enabled flag. */
public final class ToggleNode {
    public boolean enabled;
    public final Toggle toggleState = new Toggle();

    public static final class Toggle {
        public final MutableState value = new MutableState(Boolean.FALSE);

        public void update(boolean on) {
            value.setValue(on);
        }
    }
}
