package unnamed;

/** Stand-in for foundation's ScrollingLayoutNode: its scroll position and axis. */
public final class ScrollNode {
    public final Scroller scrollerState = new Scroller();
    public boolean isVertical = true;

    public static final class Scroller {
        public final ResultHolder position = new ResultHolder(0);
    }
}
