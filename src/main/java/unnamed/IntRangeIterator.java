/*
 * Steps through an int progression from start toward end by step, yields each value up to the
 * precomputed last one, and then stops.
 */
package unnamed;

import java.util.Iterator;

public final class IntRangeIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    
    public final int step;
    public final int last;

    public boolean hasMore;
    public int nextValue;

    public IntRangeIterator(final int start, final int end, final int step) {
        this.step = step;
        // The range is empty when start lies past end in the step's direction, e.g. (5, 1, 1). A
        // zero step takes the descending branch, where floorMod by zero throws ArithmeticException
        // unless the range is empty.
        this.hasMore = (step > 0) ? (start <= end) : (start >= end);
        // last is the final value that the steps reach, at or before end: (1, 6, 2) yields 1, 3, 5.
        this.last = !this.hasMore ? end : step > 0 ? end - Math.floorMod(Math.floorMod(end, step) - Math.floorMod(start, step), step)
                : end + Math.floorMod(Math.floorMod(start, -step) - Math.floorMod(end, -step), -step);
        this.nextValue = this.hasMore ? start : end;
    }

    @Override public final boolean hasNext() { return this.hasMore; }

    @Override
    public final Object next() {
        final int value = this.nextValue;
        // Reaching last clears hasMore instead of adding step, so nextValue never passes last; any
        // further call throws.
        if (value == this.last) {
            if (this.hasMore) {
                this.hasMore = false;
            } else {
                Assertions.throwNoSuchElement();
                return null;
            }
        } else {
            this.nextValue = value + this.step;
        }

        return value;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
