package unnamed;

/** Stand-in for foundation's default SelectionAdjustment (None: the selection as the pointer gives it). */
public final class AlignmentHolder {
    public static final PlaybackDirection DEFAULT = new PlaybackDirection() {
    };
}
