package unnamed;

/** Stand-in for the settings value a touch tracker gives for a valid position. */
public final class TouchSettings {
    public Object value;
}
