package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Stand-in for foundation's ScrollState (value, saved by its saver) and the scrolling that verticalScroll gives a
 * node: its view measures the content at full height and shows a window of it that a vertical drag moves.
 */
public final class ScrollState {
    public static final StateSaver saver = new StateSaver() {
        @Override
        public Object mapValue(Object value) {
            return new ScrollState(((Number) value).intValue());
        }

        @Override
        public Object combine(SaveScope scope, Object value) {
            return ((ScrollState) value).value;
        }
    };

    /**
     * Always null in this stub; foundation's ScrollState exposes a non-null interaction source.
     */
    public final Object interactionSource = null;
    public int value;
    public int maxValue;

    public ScrollState(int value) {
        this.value = value;
    }

    /** The view of a scrolling node. */
    static final class ScrollView extends LayoutNode.NodeView {
        ScrollState state;
        private final int slop;
        private float lastY;
        private boolean dragging;

        ScrollView(Context context, LayoutNode node) {
            super(context, node);
            slop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        protected void onMeasure(int widthSpec, int heightSpec) {
            super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int content = getMeasuredHeight();
            int height = View.resolveSize(content, heightSpec);
            setMeasuredDimension(getMeasuredWidth(), height);
            if (state != null) state.maxValue = Math.max(0, content - height);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            super.onLayout(changed, l, t, r, b);
            if (state != null) scrollTo(0, state.value = Math.min(state.value, state.maxValue));
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent e) {
            if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
                lastY = e.getY();
                dragging = false;
            } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(e.getY() - lastY) > slop) {
                dragging = true;
            }
            return dragging;
        }

        @Override
        public boolean onTouchEvent(MotionEvent e) {
            if (e.getActionMasked() == MotionEvent.ACTION_MOVE && state != null) {
                // Moves only by the drag distance, clamped to 0..maxValue; no fling follows
                // release, unlike Compose's verticalScroll.
                state.value = Math.max(0, Math.min(state.maxValue, state.value + Math.round(lastY - e.getY())));
                scrollTo(0, state.value);
            }
            lastY = e.getY();
            return true;
        }
    }
}
