package unnamed;

/** Stand-in for the argument of a dispose callback (unidentified). */
public final class DisposeEvent {
}
