package unnamed;

/** Stand-in for foundation's getCursorRectInScroller: the cursor's rectangle, 2 px wide, mirrored for right to left. */
public final class CursorGeometry {
    public static Bounds cursorRect(PlacementContext context, int offset, TextMapping mapping, LayoutResultHolder.CursorLayout layout, boolean rtl, int width) {
        Bounds rect = layout != null ? layout.getCursorRect(mapping.originalToTransformed(offset)) : Bounds.zero;
        float thickness = 2f;
        float left = rtl ? width - rect.left - thickness : rect.left;
        return new Bounds(left, rect.top, left + thickness, rect.bottom);
    }
}
