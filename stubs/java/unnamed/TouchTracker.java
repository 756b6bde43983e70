package unnamed;

/** Stand-in for a touch tracker: the last touch position and its settings. */
public final class TouchTracker {
    public final ObservableValue position = new ObservableValue(new PackedOffset(9205357640488583168L));
    public TouchSettings settings = new TouchSettings();
}
