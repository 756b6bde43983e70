package unnamed;

/** Stand-in for foundation's ItemFoundInScroll: ends animateScrollToItem's fling once the item is visible. */
public final class FlingException extends java.util.concurrent.CancellationException {
    public final int itemOffset;
    public final AnimationHandle previousAnimation;

    public FlingException(int itemOffset, AnimationHandle previousAnimation) {
        this.itemOffset = itemOffset;
        this.previousAnimation = previousAnimation;
    }
}
