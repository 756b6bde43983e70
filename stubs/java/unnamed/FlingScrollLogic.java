package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for foundation's ScrollingLogic: whether a fling may go on, and the conversions between a float delta and an offset on the axis. */
public final class FlingScrollLogic {
    public final Function0 isActive;
    public final DragOrientation orientation;
    public final boolean reverseDirection;

    public FlingScrollLogic(Function0 isActive, DragOrientation orientation, boolean reverseDirection) {
        this.isActive = isActive;
        this.orientation = orientation;
        this.reverseDirection = reverseDirection;
    }

    public long toOffset(float value) {
        return orientation == DragOrientation.Horizontal ? Bounds.pack(value, 0f) : Bounds.pack(0f, value);
    }

    public float toFloat(long offset) {
        return orientation == DragOrientation.Horizontal ? Bounds.first(offset) : Bounds.second(offset);
    }

    public long reverse(long offset) {
        return reverseDirection ? OffsetMath.times(offset, -1f) : offset;
    }

    public long reverseBack(long offset) {
        return reverse(offset);
    }
}
