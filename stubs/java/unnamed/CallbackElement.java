package unnamed;

/** Stand-in for Compose's DrawWithContentElement: the node view's drawing goes through the callback, given the canvas. */
public final class CallbackElement implements Modifier {
    final ResultCallback callback;

    public CallbackElement(ResultCallback callback) {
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
