package unnamed;

/** Stand-in for Compose's LayoutModifierNode: measures its child and gives its intrinsic sizes. */
public interface MeasuringNode {
    MeasureOutcome measure(MeasureContext context, MeasureTarget target, long constraints);

    int minIntrinsicWidth(IntrinsicScope scope, MeasureTarget target, int height);

    int maxIntrinsicWidth(IntrinsicScope scope, MeasureTarget target, int height);

    int minIntrinsicHeight(IntrinsicScope scope, MeasureTarget target, int width);

    int maxIntrinsicHeight(IntrinsicScope scope, MeasureTarget target, int width);
}
