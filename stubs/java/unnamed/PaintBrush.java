package unnamed;

/** Stand-in for Compose's Brush: sets up a paint. */
public abstract class PaintBrush {
    public abstract void applyTo(android.graphics.Paint paint);
}
