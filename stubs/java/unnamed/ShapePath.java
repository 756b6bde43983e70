package unnamed;

/** Stand-in for Compose's Path: the platform's. */
public class ShapePath extends android.graphics.Path {
}
