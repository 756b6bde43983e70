package unnamed;

/** Stand-in for a holder of a brush. */
public final class BrushHolder {
    public PaintBrush brush;
}
