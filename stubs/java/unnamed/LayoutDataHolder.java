package unnamed;

/** Stand-in for foundation's RowColumnParentData: a child's own cross-axis alignment, if any. */
public final class LayoutDataHolder {
    public LayoutInfo layoutInfo;
}
