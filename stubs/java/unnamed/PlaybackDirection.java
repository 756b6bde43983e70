package unnamed;

/** Stand-in for foundation's SelectionAdjustment. */
public interface PlaybackDirection {
}
