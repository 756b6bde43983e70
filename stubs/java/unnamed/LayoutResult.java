package unnamed;

/** Stand-in for foundation's RowColumnMeasureHelperResult: the shared cross-axis alignment. */
public final class LayoutResult {
    public final LayoutInfo.Arranger arranger;

    public LayoutResult(LayoutInfo.Arranger arranger) {
        this.arranger = arranger;
    }
}
