/*
 * Layout modifier that makes its child exactly as wide as the child's minimum or maximum intrinsic
 * width, chosen by intrinsicMode, while heights pass straight through. Both intrinsic width
 * queries answer with that same chosen width, so parents see the size that measure will produce.
 */
package unnamed;

import kotlin.collections.MapsKt;

public final class IntrinsicSizeModifier extends ModifierNode implements MeasuringNode {
    public IntrinsicMode intrinsicMode;
    public boolean matchParentHeight;

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, MeasureTarget target, int width) {
        return target.maxIntrinsicHeight(width);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, MeasureTarget target, int height) {
        if (this.intrinsicMode == IntrinsicMode.Min) {
            return target.minIntrinsicWidth(height);
        }
        return target.maxIntrinsicWidth(height);
    }

    @Override
    public final MeasureOutcome measure(MeasureContext context, MeasureTarget target, long constraints) {
        int width;
        if (this.intrinsicMode == IntrinsicMode.Min) {
            // The intrinsic width is asked at the incoming maximum height; a negative answer is
            // raised to 0.
            width = target.minIntrinsicWidth(ConstraintsUtils.maxHeight(constraints));
        } else {
            width = target.maxIntrinsicWidth(ConstraintsUtils.maxHeight(constraints));
        }
        if (width < 0) {
            width = 0;
        }
        if (width < 0) {
            Checks.fail("width must be >= 0");
        }
        // Exact width, height free from 0 to Integer.MAX_VALUE; with matchParentHeight these fixed
        // constraints are first fitted into the incoming ones.
        long fixed = ConstraintsFactory.create(width, width, 0, Integer.MAX_VALUE);
        MeasuredNode measured = target.measure(this.matchParentHeight ? ConstraintsFactory.constrain(constraints, fixed) : fixed);
        // Reports the child's measured size with no alignment lines and places the child through a
        // PlaceAction of kind 4.
        return context.layout(measured.width, measured.height, MapsKt.emptyMap(), new PlaceAction(measured, (byte) 4));
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, MeasureTarget target, int height) {
        if (this.intrinsicMode == IntrinsicMode.Min) {
            return target.minIntrinsicWidth(height);
        }
        return target.maxIntrinsicWidth(height);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, MeasureTarget target, int width) {
        return target.minIntrinsicHeight(width);
    }
}
