package unnamed;

/** Stand-in for foundation's ColumnScope and RowScope: weight for the children of a Column or Row. */
public final class LayoutScope {
    public static final LayoutScope INSTANCE = new LayoutScope();

    private LayoutScope() {
    }

    /** Modifier.weight(1f). */
    public static Modifier weighted(LayoutScope scope) {
        return new WeightModifier(1f, true);
    }
}
