package unnamed;

/** Stand-in for foundation's LazyListScope (LazyListIntervalContent): the intervals of items added to a lazy list. */
public class LazyListScope {
    public final IntervalList intervals = new IntervalList();
}
