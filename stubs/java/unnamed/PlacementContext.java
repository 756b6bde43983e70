package unnamed;

/** Stand-in for Compose's Placeable.PlacementScope: places children in a parent of a width and layout direction. */
public class PlacementContext {
    public boolean placingForScroll;
    public Direction layoutDirection = Direction.Ltr;
    public int parentWidth;

    public static void placeAt(PlacementContext context, MeasuredNode placeable, int x, int y) {
        placeable.x = x;
        placeable.y = y;
    }

    public static void placeRelativeAt(PlacementContext context, MeasuredNode placeable, int x, int y) {
        placeAt(context, placeable, context.layoutDirection == Direction.Ltr ? x : context.parentWidth - placeable.width - x, y);
    }

    public static void placeAtOffset(PlacementContext context, MeasuredNode placeable, long offset) {
        placeRelativeAt(context, placeable, (int) (offset >> 32), (int) offset);
    }

    public static void place(PlacementContext context, MeasuredNode placeable, int x, int y) {
        placeAt(context, placeable, x, y);
    }
}
