package unnamed;

/** Stand-in for foundation's Orientation. */
public enum DragOrientation {
    Vertical,
    Horizontal
}
