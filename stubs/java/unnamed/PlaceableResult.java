package unnamed;

import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for foundation's Row and Column measure policy: children one after another along the main axis,
 * spaced by the arrangement, weighted children sharing what is left, each aligned across.
 */
public final class PlaceableResult implements LayoutNode.NodeLayout {
    final boolean vertical;
    final SpacedArrangement arrangement;
    final float bias;

    /** A Row. */
    public PlaceableResult(SpacedArrangement arrangement, VerticalAlignment alignment) {
        this(false, arrangement, alignment.bias);
    }

    /** A Column. */
    public PlaceableResult(SpacedArrangement arrangement, HorizontalAlignment alignment) {
        this(true, arrangement, alignment.bias);
    }

    private PlaceableResult(boolean vertical, SpacedArrangement arrangement, float bias) {
        this.vertical = vertical;
        this.arrangement = arrangement;
        this.bias = bias;
    }

    static List<View> shown(ViewGroup parent) {
        List<View> out = new ArrayList<>();
        for (int i = 0; i < parent.getChildCount(); i++) if (parent.getChildAt(i).getVisibility() != View.GONE) out.add(parent.getChildAt(i));
        return out;
    }

    static ViewGroup.MarginLayoutParams params(View c) {
        ViewGroup.LayoutParams lp = c.getLayoutParams();
        return lp instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) lp : new ViewGroup.MarginLayoutParams(lp);
    }

    /** The child's spec on one axis: as the node views measure, within the child's upper limit. */
    static int spec(int parentSpec, int size, int used, int max) {
        int s = LayoutNode.NodeView.fill(parentSpec, size, used);
        if (max != Integer.MAX_VALUE && (MeasureSpec.getMode(s) == MeasureSpec.UNSPECIFIED || MeasureSpec.getSize(s) > max)) {
            s = MeasureSpec.makeMeasureSpec(max, MeasureSpec.getMode(s) == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
        }
        return s;
    }

    private int gap(ViewGroup parent) {
        return Math.round(arrangement.space * parent.getResources().getDisplayMetrics().density);
    }

    private void measureChild(View c, int mainSpec, int crossSpec, int padCross) {
        ViewGroup.MarginLayoutParams lp = params(c);
        Modifier.Params mp = lp instanceof Modifier.Params ? (Modifier.Params) lp : null;
        int mainMargins = vertical ? lp.topMargin + lp.bottomMargin : lp.leftMargin + lp.rightMargin;
        int crossMargins = vertical ? lp.leftMargin + lp.rightMargin : lp.topMargin + lp.bottomMargin;
        int main = spec(mainSpec, vertical ? lp.height : lp.width, mainMargins, mp == null ? Integer.MAX_VALUE : vertical ? mp.maxHeight : mp.maxWidth);
        int cross = spec(crossSpec, vertical ? lp.width : lp.height, padCross + crossMargins, mp == null ? Integer.MAX_VALUE : vertical ? mp.maxWidth : mp.maxHeight);
        if (vertical) c.measure(cross, main);
        else c.measure(main, cross);
    }

    private int mainOf(View c) {
        ViewGroup.MarginLayoutParams lp = params(c);
        return vertical ? c.getMeasuredHeight() + lp.topMargin + lp.bottomMargin : c.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
    }

    private int crossOf(View c) {
        ViewGroup.MarginLayoutParams lp = params(c);
        return vertical ? c.getMeasuredWidth() + lp.leftMargin + lp.rightMargin : c.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
    }

    @Override
    public long measure(ViewGroup parent, int widthSpec, int heightSpec) {
        int padMain = vertical ? parent.getPaddingTop() + parent.getPaddingBottom() : parent.getPaddingLeft() + parent.getPaddingRight();
        int padCross = vertical ? parent.getPaddingLeft() + parent.getPaddingRight() : parent.getPaddingTop() + parent.getPaddingBottom();
        int mainSpec = vertical ? heightSpec : widthSpec;
        int crossSpec = vertical ? widthSpec : heightSpec;
        boolean bounded = MeasureSpec.getMode(mainSpec) != MeasureSpec.UNSPECIFIED;
        int mainMax = bounded ? Math.max(0, MeasureSpec.getSize(mainSpec) - padMain) : Integer.MAX_VALUE;
        List<View> children = shown(parent);
        int used = gap(parent) * Math.max(0, children.size() - 1);
        int cross = 0;
        float weights = 0;
        for (View c : children) {
            float w = params(c) instanceof Modifier.Params ? ((Modifier.Params) params(c)).weight : 0;
            // Only a bounded main axis sets weighted children aside here. On an unbounded one they
            // are measured like the rest and their weight is ignored. Foundation instead still
            // shares out what the minimum main size leaves among them.
            if (w > 0 && bounded) {
                weights += w;
                continue;
            }
            int left = bounded ? MeasureSpec.makeMeasureSpec(Math.max(0, mainMax - used), MeasureSpec.AT_MOST) : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            measureChild(c, left, crossSpec, padCross);
            used += mainOf(c);
            cross = Math.max(cross, crossOf(c));
        }
        if (weights > 0) {
            int rest = Math.max(0, mainMax - used);
            for (View c : children) {
                Modifier.Params mp = params(c) instanceof Modifier.Params ? (Modifier.Params) params(c) : null;
                if (mp == null || mp.weight <= 0) continue;
                int share = Math.round(rest * mp.weight / weights);
                rest -= share;
                weights -= mp.weight;
                int margins = vertical ? mp.topMargin + mp.bottomMargin : mp.leftMargin + mp.rightMargin;
                int size = Math.max(0, share - margins);
                int main = MeasureSpec.makeMeasureSpec(size, mp.fill ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
                int crossChild = spec(crossSpec, vertical ? mp.width : mp.height, padCross + (vertical ? mp.leftMargin + mp.rightMargin : mp.topMargin + mp.bottomMargin),
                        vertical ? mp.maxWidth : mp.maxHeight);
                if (vertical) c.measure(crossChild, main);
                else c.measure(main, crossChild);
                used += mainOf(c);
                cross = Math.max(cross, crossOf(c));
            }
            used = Math.max(used, mainMax);
        }
        int mainSize = View.resolveSize(used + padMain, mainSpec);
        int crossSize = View.resolveSize(cross + padCross, crossSpec);
        int w = vertical ? crossSize : mainSize;
        int h = vertical ? mainSize : crossSize;
        return ((long) w << 32) | (h & 0xffffffffL);
    }

    @Override
    public void layout(ViewGroup parent, int left, int top, int right, int bottom) {
        List<View> children = shown(parent);
        int width = right - left - parent.getPaddingLeft() - parent.getPaddingRight();
        int height = bottom - top - parent.getPaddingTop() - parent.getPaddingBottom();
        int[] sizes = new int[children.size()];
        for (int i = 0; i < sizes.length; i++) sizes[i] = mainOf(children.get(i));
        int[] pos = arrangement.arrange(vertical ? height : width, sizes, gap(parent));
        for (int i = 0; i < sizes.length; i++) {
            View c = children.get(i);
            ViewGroup.MarginLayoutParams lp = params(c);
            // A Column's horizontal bias is applied as is in every layout direction, whereas
            // foundation's BiasAlignment.Horizontal negates it in right-to-left layouts.
            int across = Math.round(((vertical ? width : height) - crossOf(c)) * (1 + bias) / 2f);
            int x = parent.getPaddingLeft() + lp.leftMargin + (vertical ? across : pos[i]);
            int y = parent.getPaddingTop() + lp.topMargin + (vertical ? pos[i] : across);
            c.layout(x, y, x + c.getMeasuredWidth(), y + c.getMeasuredHeight());
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PlaceableResult && ((PlaceableResult) o).vertical == vertical
                && ((PlaceableResult) o).arrangement.equals(arrangement) && ((PlaceableResult) o).bias == bias;
    }

    @Override
    public int hashCode() {
        return arrangement.hashCode() * 31 + Float.hashCode(bias) + (vertical ? 1 : 0);
    }
}
