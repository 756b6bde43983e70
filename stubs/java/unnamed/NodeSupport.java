package unnamed;

/** Stand-in for Compose's RectangleShape and Modifier.clip(shape). */
public final class NodeSupport {
    private NodeSupport() {
    }

    public static final Shape rectangle = new Shape(0f);

    public static Modifier clip(Modifier modifier, Shape shape) {
        return modifier.then(new Modifier.Background(null, shape));
    }
}
