package unnamed;

/** Stand-in for foundation's columnMeasurePolicy(verticalArrangement, horizontalAlignment). */
public final class ColumnSupport {
    private ColumnSupport() {
    }

    /**
     * Unlike foundation, nothing is remembered, and composer and changed go unused.
     */
    public static PlaceableResult columnPolicy(SpacedArrangement arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return new PlaceableResult(arrangement, alignment);
    }
}
