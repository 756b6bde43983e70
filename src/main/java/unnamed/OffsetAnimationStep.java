/*
 * Runs once per frame of a fling animation, steering a list toward the item at index. While that
 * item is out of view, it clamps the animated value to limit and feeds only the change since the
 * last frame to the owner's scroll function. It cancels when scrolling falls short, when the value
 * passes tolerance the wrong way, or when the list overshoots. The Ref fields are shared with the
 * caller: bounds holds the distance applied so far, velocityState is cleared when the step stops
 * early, loops gates index jumps, and config goes out with the FlingException once the item is
 * visible.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
public final class OffsetAnimationStep implements Function1 {
    public final FlingDecayWrapper owner;
    public final int index;
    public final float limit;
    public final Ref.FloatRef bounds;
    public final Ref.BooleanRef velocityState;
    public final boolean reverse;
    public final float tolerance;
    public final Ref.IntRef loops;
    public final byte offset;
    public final Ref.ObjectRef config;

    public OffsetAnimationStep(FlingDecayWrapper owner, int index, float limit, Ref.FloatRef bounds, Ref.BooleanRef velocityState, boolean reverse, float tolerance, Ref.IntRef loops, int offset, Ref.ObjectRef config) {
        this.owner = owner;
        this.index = index;
        this.limit = limit;
        this.bounds = bounds;
        this.velocityState = velocityState;
        this.reverse = reverse;
        this.tolerance = tolerance;
        this.loops = loops;
        // The int narrows to a byte, so offsets above 127 wrap to negative values.
        this.offset = (byte) offset;
        this.config = config;
    }

    @Override
    public final Object invoke(Object o) {
        ShapeHolder listState = (ShapeHolder) this.owner.secondary;
        FlingState state = (FlingState) o;
        int index = this.index;
        Unit unit = Unit.INSTANCE;
        if (!FlingUtils.isItemVisible(this.owner, index)) {
            // With limit 300 and value 350 the target is 300, and with value 200 it stays 200.
            // With limit -300, a value of -350 gives -300.
            float target = this.limit;
            float value;
            // Clamp the animated value so it never passes the limit.
            if (target > 0.0f) {
                value = ((Number) state.value.getValue()).floatValue();
                if (!(value > target)) {
                    target = value;
                }
            } else {
                value = ((Number) state.value.getValue()).floatValue();
                if (!(value < target)) {
                    target = value;
                }
            }
            Ref.FloatRef bounds = this.bounds;
            // Bounds at 120 and a target of 200 give a delta of 80.
            float delta = target - bounds.element;
            float consumed = ((FloatFunction) this.owner.primary).apply(delta);
            if (!FlingUtils.isItemVisible(this.owner, index) && !FlingUtils.isOvershot(this.reverse, this.owner, index)) {
                // A consumed amount that differs from delta ends the fling here, before bounds
                // advances.
                if (delta != consumed) {
                    state.cancel();
                    this.velocityState.element = false;
                    return unit;
                }
                // Bounds moves only after the whole delta was consumed, so it stays equal to the
                // total actually scrolled.
                bounds.element += delta;
                float tolerance = this.tolerance;
                // Cancelling here does not return, so the index jump below still runs on the same
                // frame.
                if (this.reverse) {
                    if (((Number) state.value.getValue()).floatValue() > tolerance) {
                        state.cancel();
                    }
                } else if (((Number) state.value.getValue()).floatValue() < -tolerance) {
                    state.cancel();
                }
                // From loop 2 on, a target more than offset items away is jumped to within
                // offset. With offset 3, target 10 and current 20, setIndex(13) is called.
                int loops = this.loops.element;
                byte offset = this.offset;
                if (this.reverse) {
                    if (loops >= 2 && index - this.owner.lastVisibleIndex() > offset) {
                        listState.setIndex(index - offset);
                    }
                } else if (loops >= 2 && listState.currentIndex() - index > offset) {
                    listState.setIndex(index + offset);
                }
            }
        }
        // Checked even when the item was visible on entry. Overshooting snaps the list straight to
        // index.
        if (FlingUtils.isOvershot(this.reverse, this.owner, index)) {
            listState.setIndex(index);
            this.velocityState.element = false;
            state.cancel();
            return unit;
        }
        if (FlingUtils.isItemVisible(this.owner, index)) {
            // Throwing ends the animation and carries the item's offset and config.element to the
            // catcher.
            throw new FlingException(FlingDecayWrapper.offsetForIndex(this.owner, index), (AnimationHandle) this.config.element);
        }
        return unit;
    }
}
