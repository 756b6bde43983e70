package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for foundation's MutableIntervalList: intervals of items laid end to end, found by item index. */
public final class IntervalList {
    public int size;
    public final List<Interval> intervals = new ArrayList<>();

    public void add(int count, ItemContent content) {
        if (count < 0) throw new IllegalArgumentException("size should be >=0");
        if (count == 0) return;
        intervals.add(new Interval(size, count, content));
        size += count;
    }

    /**
     * Always binary-searches the intervals, unlike foundation's MutableIntervalList, which first
     * checks the interval it last returned.
     */
    public Interval find(int index) {
        if (index < 0 || index >= size) throw new IndexOutOfBoundsException("Index " + index + ", size " + size);
        int low = 0;
        int high = intervals.size() - 1;
        while (low < high) {
            int middle = (low + high + 1) >>> 1;
            if (intervals.get(middle).start <= index) low = middle;
            else high = middle - 1;
        }
        return intervals.get(low);
    }
}
