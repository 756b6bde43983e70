package unnamed;

import android.view.MotionEvent;

/** Stand-in for a press interaction element: a touch down calls onStart, its end calls onEnd, each with the state. */
public final class InteractionElement implements Modifier {
    final InteractionState state;
    final ResultCallback onStart;
    final InteractionConfig config;
    final ResultCallback onEnd;

    public InteractionElement(InteractionState state, ResultCallback onStart, InteractionConfig config, ResultCallback onEnd) {
        this.state = state;
        this.onStart = onStart;
        this.config = config;
        this.onEnd = onEnd;
    }

    @Override
    public void collect(Modifier.Style s) {
        s.touch = (v, e) -> {
            if (config != null && !config.enabled) return false;
            if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
                state.pressed = true;
                onStart.invoke(state);
            } else if (e.getActionMasked() == MotionEvent.ACTION_UP || e.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                state.pressed = false;
                onEnd.invoke(state);
            }
            return false;
        };
    }
}
