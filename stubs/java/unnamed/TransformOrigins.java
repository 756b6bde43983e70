package unnamed;

/** Stand-in for Compose's TransformOrigin.Center: the fractions 0.5 and 0.5 packed as two floats. */
public final class TransformOrigins {
    private TransformOrigins() {
    }

    public static final long center = Bounds.pack(0.5f, 0.5f);
}
