package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose's DrawWithContentElement: the node view's drawing goes through the callback, given the canvas. */
public final class CallbackElement implements Modifier {
    final Function1 callback;

    public CallbackElement(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void collect(Modifier.Style s) {
        s.draw = callback;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CallbackElement && ((CallbackElement) o).callback == callback;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(callback);
    }
}
