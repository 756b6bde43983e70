package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Stand-in for Compose's MeasureResult: a size, alignment lines, and the placement of the children. */
public interface MeasureOutcome {
    int width();

    int height();

    java.util.Map alignmentLines();

    void place();

    default Function2 layoutHandler() {
        return null;
    }

    default Function1 rulerHandler() {
        return null;
    }

    default Function1 placementHandler() {
        return null;
    }
}
