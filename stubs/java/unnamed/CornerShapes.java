package unnamed;

/** Stand-in for Compose's RoundedCornerShape(dp). */
public final class CornerShapes {
    private CornerShapes() {
    }

    public static Shape rounded(float radius) {
        return new Shape(radius);
    }
}
