package unnamed;

/** Stand-in for a placement callback's argument (no-op callbacks). */
public final class PlacementInfo {
}
