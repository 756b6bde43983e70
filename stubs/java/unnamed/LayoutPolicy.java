package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** Stand-in for foundation's Box measure policy: children stacked over each other, each placed by the box's alignment. */
public final class LayoutPolicy implements LayoutNode.NodeLayout {
    final HorizontalAlignment horizontal;
    final VerticalAlignment vertical;

    public LayoutPolicy(HorizontalAlignment horizontal, VerticalAlignment vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public long measure(ViewGroup parent, int widthSpec, int heightSpec) {
        int padW = parent.getPaddingLeft() + parent.getPaddingRight();
        int padH = parent.getPaddingTop() + parent.getPaddingBottom();
        int w = 0;
        int h = 0;
        for (View c : PlaceableResult.shown(parent)) {
            ViewGroup.MarginLayoutParams lp = PlaceableResult.params(c);
            Modifier.Params mp = lp instanceof Modifier.Params ? (Modifier.Params) lp : null;
            c.measure(PlaceableResult.spec(widthSpec, lp.width, padW + lp.leftMargin + lp.rightMargin, mp == null ? Integer.MAX_VALUE : mp.maxWidth),
                    PlaceableResult.spec(heightSpec, lp.height, padH + lp.topMargin + lp.bottomMargin, mp == null ? Integer.MAX_VALUE : mp.maxHeight));
            w = Math.max(w, c.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            h = Math.max(h, c.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
        return ((long) View.resolveSize(w + padW, widthSpec) << 32) | (View.resolveSize(h + padH, heightSpec) & 0xffffffffL);
    }

    @Override
    public void layout(ViewGroup parent, int left, int top, int right, int bottom) {
        int width = right - left - parent.getPaddingLeft() - parent.getPaddingRight();
        int height = bottom - top - parent.getPaddingTop() - parent.getPaddingBottom();
        for (View c : PlaceableResult.shown(parent)) {
            ViewGroup.MarginLayoutParams lp = PlaceableResult.params(c);
            // Every child takes the box's alignment. Compose lets a child's own align(...)
            // override it, and mirrors horizontal alignment in right-to-left layouts, which this
            // layout never does.
            int x = parent.getPaddingLeft() + lp.leftMargin + horizontal.align(c.getMeasuredWidth() + lp.leftMargin + lp.rightMargin, width);
            int y = parent.getPaddingTop() + lp.topMargin + vertical.align(c.getMeasuredHeight() + lp.topMargin + lp.bottomMargin, height);
            c.layout(x, y, x + c.getMeasuredWidth(), y + c.getMeasuredHeight());
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LayoutPolicy && ((LayoutPolicy) o).horizontal.bias == horizontal.bias && ((LayoutPolicy) o).vertical.bias == vertical.bias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(horizontal.bias) * 31 + Float.hashCode(vertical.bias);
    }
}
