package unnamed;

import android.view.MotionEvent;
import kotlin.jvm.functions.Function1;

/** Stand-in for a press interaction element: a touch down calls onStart, its end calls onEnd, each with the state. */
public final class InteractionElement implements Modifier {
    final InteractionState state;
    final Function1 onStart;
    final InteractionConfig config;
    final Function1 onEnd;

    public InteractionElement(InteractionState state, Function1 onStart, InteractionConfig config, Function1 onEnd) {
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
