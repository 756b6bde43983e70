package unnamed;

/** Stand-in for foundation's scroll clip shape: the bounds, a rectangle. */
public final class PlainShape {
    private PlainShape() {
    }

    public static final Shape scrollClip = NodeSupport.rectangle;
}
