package unnamed;

/** Stand-in for Compose's MeasureResult: a size, alignment lines, and the placement of the children. */
public interface MeasureOutcome {
    int width();

    int height();

    java.util.Map alignmentLines();

    void place();

    default BinaryFunction layoutHandler() {
        return null;
    }

    default ResultCallback rulerHandler() {
        return null;
    }

    default ResultCallback placementHandler() {
        return null;
    }
}
