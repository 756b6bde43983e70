package unnamed;

/** Stand-in for foundation's hasSelection(registrar, selectableId). */
public final class PlaybackLimits {
    public static boolean check(PlaybackDelegate delegate, long selectableId) {
        return delegate.hasSelection(selectableId);
    }
}
