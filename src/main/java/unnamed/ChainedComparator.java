package unnamed;

import java.util.Comparator;

/**
 * stateIndex picks the comparison: 0 chains selectors, and any other value delegates to a
 * RowLambda.
 */
public final class ChainedComparator implements Comparator {
    public final byte stateIndex;
    public final Object slotTable;

    public ChainedComparator(Object obj, byte b) {
        this.stateIndex = b;
        this.slotTable = obj;
    }

    @Override
    public final int compare(Object p0, Object p1) {
        byte b = this.stateIndex;
        Object slotTable = this.slotTable;
        switch (b) {
            case 0: {
                ResultCallback[] result = (ResultCallback[]) slotTable;
                int i = 0;
                // First selector that tells the two apart decides the order
                for (ResultCallback callback : result) {
                    int comparison = kotlin.comparisons.ComparisonsKt.compareValues((Comparable) callback.invoke(p0), (Comparable) callback.invoke(p1));
                    if (comparison != 0) {
                        i = comparison;
                        break;
                    }
                }
                return i;
            }
            default:
                // The RowLambda must return a Number; its int value is the result.
                return ((Number) ((BinaryFunction) slotTable).invoke(p0, p1)).intValue();
        }
    }
}
