package unnamed;

/** Stand-in for a scroll delta: the offset and whether the direction is reversed. */
public final class ScrollDelta {
    public boolean reversed;
    public long offset;
}
