package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
/**
 * This is one frame of a fling toward item index. It cancels on overshoot or partial consumption
 * and throws FlingException once the item is visible.
 */
public final class OffsetAnimationStep implements Function1 {
    public final FlingDecayWrapper owner;
    public final int index;
    public final float limit;
    public final FloatBox bounds;
    public final BooleanBox velocityState;
    public final boolean reverse;
    public final float tolerance;
    public final IntBox scrollState;
    public final byte offset;
    public final ObjectBox config;

    public OffsetAnimationStep(FlingDecayWrapper owner, int i, float f, FloatBox bq, BooleanBox aq, boolean z, float f1, IntBox scrollState, int offset, ObjectBox config) {
        this.owner = owner;
        this.index = i;
        this.limit = f;
        this.bounds = bq;
        this.velocityState = aq;
        this.reverse = z;
        this.tolerance = f1;
        this.scrollState = scrollState;
        this.offset = (byte) offset;
        this.config = config;
    }

    @Override
    public final Object invoke(Object o) {
        ShapeHolder c = (ShapeHolder) this.owner.secondary;
        FlingState state = (FlingState) o;
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        if (!FlingUtils.isItemVisible(this.owner, i)) {
            // A positive limit caps from above, and any other limit caps from below. Limit 300
            // with value 320 gives 300; limit -300 with value -320 gives -300.
            float f = this.limit;
            float floatValue;
            // Clamp the animated value so it never passes the limit.
            if (f > 0.0f) {
                floatValue = ((Number) state.value.getValue()).floatValue();
                if (!(floatValue > f)) {
                    f = floatValue;
                }
            } else {
                floatValue = ((Number) state.value.getValue()).floatValue();
                if (!(floatValue < f)) {
                    f = floatValue;
                }
            }
            FloatBox bq = this.bounds;
            float delta = f - bq.value;
            float consumed = ((FloatFunction) this.owner.primary).apply(delta);
            if (!FlingUtils.isItemVisible(this.owner, i) && !FlingUtils.isOvershot(this.reverse, this.owner, i)) {
                // If the delegate consumed a different amount than the delta, the fling stops and
                // velocityState is cleared.
                if (delta != consumed) {
                    state.cancel();
                    this.velocityState.value = false;
                    return unit;
                }
                // The running total advances only by a fully consumed delta.
                bq.value += delta;
                float f3 = this.tolerance;
                if (this.reverse) {
                    if (((Number) state.value.getValue()).floatValue() > f3) {
                        state.cancel();
                    }
                } else if (((Number) state.value.getValue()).floatValue() < -f3) {
                    state.cancel();
                }
                // From scrollState 2 on, a target more than offset items away is jumped to within
                // offset. With offset 3, target 10 and current 20, setIndex(13) is called.
                int s = this.scrollState.value;
                byte b0 = this.offset;
                if (this.reverse) {
                    if (s >= 2 && i - this.owner.lastVisibleIndex() > b0) {
                        c.setIndex(i - b0);
                    }
                } else if (s >= 2 && c.currentIndex() - i > b0) {
                    c.setIndex(i + b0);
                }
            }
        }
        if (FlingUtils.isOvershot(this.reverse, this.owner, i)) {
            c.setIndex(i);
            this.velocityState.value = false;
            state.cancel();
            return unit;
        }
        if (FlingUtils.isItemVisible(this.owner, i)) {
            // Throwing ends the animation and carries the item's offset and config.value to the
            // catcher.
            throw new FlingException(FlingDecayWrapper.offsetForIndex(this.owner, i), (AnimationHandle) this.config.value);
        }
        return unit;
    }
}
