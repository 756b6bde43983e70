package unnamed;

/** Stand-in for foundation's LazyListIntervalContent as the item provider reads it: the same intervals. */
public final class ItemsList extends LazyListScope {
    public final IntervalList indexed = intervals;
}
