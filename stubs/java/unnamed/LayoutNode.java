package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose UI's LayoutNode: a node of the UI tree backed by an Android View. A container
 * node's view is a ViewGroup that measures and places its children through its measure policy (a
 * NodeLayout); with none, children stack at the top left like a FrameLayout. A widget gives the node
 * its own view (the constructor or setView).
 */
public class LayoutNode {
    /** The context that new node views are made in; the host sets it before composing. */
    public static Context context;

    public static final Function0 factory = LayoutNode::new;

    public final List<LayoutNode> children = new ArrayList<>();
    public LayoutNode parent;
    public Object measurePolicy;
    public Modifier modifier;
    public ProxyMap locals = ProxyMap.EMPTY;
    public int compositeKeyHash;
    public boolean deactivated;
    private View view;

    public LayoutNode() {
    }

    public LayoutNode(View view) {
        this.view = view;
    }

    public View getView() {
        if (view == null) view = new NodeView(context, this);
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    /** The ViewGroup that this node's children are added to. */
    public ViewGroup getContainer() {
        return (ViewGroup) getView();
    }

    public void insertAt(int index, LayoutNode child) {
        // A child that already has a parent is taken out of it here first, while Compose's
        // LayoutNode.insertAt throws when the child already has a parent.
        if (child.parent != null) child.parent.removeAt(child.parent.children.indexOf(child), 1);
        child.parent = this;
        children.add(index, child);
        View v = child.getView();
        if (v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
        getContainer().addView(v, index);
    }

    public void removeAt(int index, int count) {
        for (int i = index + count - 1; i >= index; i--) {
            LayoutNode child = children.remove(i);
            child.parent = null;
            getContainer().removeView(child.getView());
        }
    }

    public void move(int from, int to, int count) {
        int dest = from > to ? to : to - count;
        List<LayoutNode> moved = new ArrayList<>(children.subList(from, from + count));
        children.subList(from, from + count).clear();
        children.addAll(dest, moved);
        ViewGroup group = getContainer();
        for (LayoutNode child : moved) group.removeView(child.getView());
        for (int i = 0; i < moved.size(); i++) group.addView(moved.get(i).getView(), dest + i);
    }

    public void setMeasurePolicy(Object policy) {
        measurePolicy = policy;
        if (view != null) view.requestLayout();
    }

    public void setLocals(ProxyMap locals) {
        this.locals = locals;
    }

    public void setModifier(Modifier modifier) {
        this.modifier = modifier;
        modifier.applyTo(this);
        if (view != null) view.requestLayout();
    }

    /** Compose's isPlaced and isAttached: the node's view is laid out, and in a window. */
    public boolean isPlaced() {
        return view != null && view.isLaidOut();
    }

    public boolean isAttached() {
        return view != null && view.isAttachedToWindow();
    }

    /** The measure policy contract: the container view asks it to measure and place its children. */
    public interface NodeLayout {
        /** Measures the children and returns the parent's size as (width << 32) | height. */
        long measure(ViewGroup parent, int widthSpec, int heightSpec);

        void layout(ViewGroup parent, int left, int top, int right, int bottom);
    }

    /** The container view of a node. */
    public static class NodeView extends ViewGroup {
        public final LayoutNode node;

        public NodeView(Context context, LayoutNode node) {
            super(context);
            this.node = node;
        }

        @Override
        protected void onMeasure(int widthSpec, int heightSpec) {
            if (node.measurePolicy instanceof NodeLayout) {
                long size = ((NodeLayout) node.measurePolicy).measure(this, widthSpec, heightSpec);
                setMeasuredDimension((int) (size >>> 32), (int) size);
                return;
            }
            // With no measure policy set, Compose's LayoutNode throws when it is measured; here
            // the children just stack at the top left.
            int w = 0;
            int h = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View c = getChildAt(i);
                if (c.getVisibility() == GONE) continue;
                MarginLayoutParams lp = margins(c);
                c.measure(fill(widthSpec, lp.width, getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin),
                        fill(heightSpec, lp.height, getPaddingTop() + getPaddingBottom() + lp.topMargin + lp.bottomMargin));
                w = Math.max(w, c.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
                h = Math.max(h, c.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            }
            w += getPaddingLeft() + getPaddingRight();
            h += getPaddingTop() + getPaddingBottom();
            setMeasuredDimension(resolveSize(Math.max(w, getSuggestedMinimumWidth()), widthSpec),
                    resolveSize(Math.max(h, getSuggestedMinimumHeight()), heightSpec));
        }

        /** The child's layout params as margin params (plain ones have no margins). */
        public static MarginLayoutParams margins(View child) {
            LayoutParams p = child.getLayoutParams();
            return p instanceof MarginLayoutParams ? (MarginLayoutParams) p : new MarginLayoutParams(p);
        }

        /** The child's spec: as ViewGroup.getChildMeasureSpec, except that MATCH_PARENT fills a bounded parent. */
        public static int fill(int spec, int size, int used) {
            int mode = MeasureSpec.getMode(spec);
            if (size == LayoutParams.MATCH_PARENT && mode != MeasureSpec.UNSPECIFIED) {
                return MeasureSpec.makeMeasureSpec(Math.max(0, MeasureSpec.getSize(spec) - used), MeasureSpec.EXACTLY);
            }
            return getChildMeasureSpec(spec, used, size);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            if (node.measurePolicy instanceof NodeLayout) {
                ((NodeLayout) node.measurePolicy).layout(this, l, t, r, b);
                return;
            }
            for (int i = 0; i < getChildCount(); i++) {
                View c = getChildAt(i);
                if (c.getVisibility() == GONE) continue;
                MarginLayoutParams lp = margins(c);
                int x = getPaddingLeft() + lp.leftMargin;
                int y = getPaddingTop() + lp.topMargin;
                c.layout(x, y, x + c.getMeasuredWidth(), y + c.getMeasuredHeight());
            }
        }

        @Override
        protected LayoutParams generateDefaultLayoutParams() {
            return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        }

        @Override
        public LayoutParams generateLayoutParams(android.util.AttributeSet attrs) {
            return new MarginLayoutParams(getContext(), attrs);
        }

        @Override
        protected LayoutParams generateLayoutParams(LayoutParams p) {
            return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
        }

        @Override
        protected boolean checkLayoutParams(LayoutParams p) {
            return p instanceof MarginLayoutParams;
        }
    }
}
