package unnamed;

/** Stand-in for a layout callback's argument (no-op callbacks). */
public class LayoutInfo {
}
