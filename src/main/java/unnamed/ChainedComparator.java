package unnamed;

import java.util.Comparator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * kind picks the comparison: 0 chains selectors, and any other value delegates to a
 * Function2.
 */
public final class ChainedComparator implements Comparator {
    public final byte kind;
    public final Object target;

    public ChainedComparator(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final int compare(Object p0, Object p1) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                Function1[] selectors = (Function1[]) target;
                int result = 0;
                // First selector that tells the two apart decides the order
                for (Function1 selector : selectors) {
                    int comparison = kotlin.comparisons.ComparisonsKt.compareValues((Comparable) selector.invoke(p0), (Comparable) selector.invoke(p1));
                    if (comparison != 0) {
                        result = comparison;
                        break;
                    }
                }
                return result;
            }
            default:
                // The Function2 must return a Number; its int value is the result.
                return ((Number) ((Function2) target).invoke(p0, p1)).intValue();
        }
    }
}
