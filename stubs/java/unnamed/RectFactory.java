package unnamed;

/** Stand-in for Compose's Rect(offset, size). */
public final class RectFactory {
    private RectFactory() {
    }

    public static Bounds rectOf(long offset, long size) {
        float x = Bounds.first(offset);
        float y = Bounds.second(offset);
        return new Bounds(x, y, x + Bounds.first(size), y + Bounds.second(size));
    }
}
