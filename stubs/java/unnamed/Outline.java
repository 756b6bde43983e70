package unnamed;

/** Stand-in for Compose's Outline of a shape at a size: its bounds and corner radius in pixels. */
public final class Outline {
    public final Bounds bounds;
    public final float radius;

    public Outline(Bounds bounds, float radius) {
        this.bounds = bounds;
        this.radius = radius;
    }
}
