package unnamed;

import java.util.Comparator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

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
                Function1[] result = (Function1[]) slotTable;
                int i = 0;
                // First selector that tells the two apart decides the order
                for (Function1 callback : result) {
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
                return ((Number) ((Function2) slotTable).invoke(p0, p1)).intValue();
        }
    }
}
