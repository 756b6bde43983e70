package unnamed;

import android.view.MotionEvent;

/** Stand-in for foundation's DraggableElement: drags along the orientation give their deltas to the state. */
public final class DraggableModifier implements Modifier {
    final DraggableState state;
    final DragSettings settings;
    final DragOrientation orientation;

    public DraggableModifier(DraggableState state, DragSettings settings, DragOrientation orientation) {
        this.state = state;
        this.settings = settings;
        this.orientation = orientation;
    }

    @Override
    public void collect(Modifier.Style s) {
        float[] last = new float[1];
        s.touch = (v, e) -> {
            if (settings != null && !settings.enabled) return false;
            float at = orientation == DragOrientation.Vertical ? e.getY() : e.getX();
            if (e.getActionMasked() == MotionEvent.ACTION_MOVE) state.onDelta.invoke(at - last[0]);
            last[0] = at;
            return true;
        };
    }
}
