package unnamed;

/** Stand-in for the window information a composition local gives (whether the window has focus). */
public interface LocalTheme {
}
