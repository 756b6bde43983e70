package unnamed;

/** Stand-in for a Row or Column child as its placement sees it: a placeable with its parent data and its cross-axis size. */
public class MeasureChild extends MeasuredNode {
    public Object parentData;
    public int index;

    public MeasureChild(int width, int height) {
        super(width, height);
    }

    public Object getParentData() {
        return parentData;
    }
}
