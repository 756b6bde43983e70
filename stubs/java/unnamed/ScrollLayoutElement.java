package unnamed;

/** Stand-in for foundation's ScrollingLayoutElement: the node scrolls vertically by the state. */
public final class ScrollLayoutElement implements Modifier {
    final ScrollState state;

    public ScrollLayoutElement(ScrollState state) {
        this.state = state;
    }

    @Override
    public void collect(Modifier.Style s) {
        s.scroll = state;
        s.inner = true;
    }

    @Override
    public boolean equals(Object o) {
        // Compares the state alone; foundation also compares its reverse and orientation flags.
        return o instanceof ScrollLayoutElement && ((ScrollLayoutElement) o).state == state;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(state);
    }
}
