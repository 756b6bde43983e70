package unnamed;

/** Stand-in for AndroidX activity's edge-to-edge implementation type, used as the tracker view's tag. */
public interface EdgeToEdgeMarker {
}
