package unnamed;

/** Stand-in for Compose's findRootCoordinates. */
public final class CoordinateSupport {
    private CoordinateSupport() {
    }

    /**
     * This stub takes the Android view tree's root and drops layoutNode.
     */
    public static Coordinates rootOf(Coordinates coordinates) {
        return new Coordinates(coordinates.view.getRootView());
    }
}
