package unnamed;

/** Stand-in for Compose's Stroke(width, miter, cap, join). */
public final class StrokeStyle {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    /**
     * Keeps no pathEffect, unlike Compose's Stroke.
     */
    public StrokeStyle(float width, float miter, int cap, int join, int mask) {
        this.width = width;
        this.miter = (mask & 2) != 0 ? 4f : miter;
        this.cap = cap;
        this.join = join;
    }
}
