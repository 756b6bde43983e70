package unnamed;

/** Stand-in for the settings of an interaction element (whether it is enabled). */
public final class InteractionConfig {
    public final boolean enabled;

    public InteractionConfig(boolean enabled) {
        this.enabled = enabled;
    }
}
