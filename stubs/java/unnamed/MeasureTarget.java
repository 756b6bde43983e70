package unnamed;

/** Stand-in for Compose's Measurable: measured under constraints, and its intrinsic sizes. */
public interface MeasureTarget {
    MeasuredNode measure(long constraints);

    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);
}
