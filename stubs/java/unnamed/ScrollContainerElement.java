package unnamed;

/** Stand-in for foundation's ScrollableContainerElement; the drags are the scrolling view's, so it adds nothing. */
public final class ScrollContainerElement implements Modifier {
    public ScrollContainerElement(Object overscroll, Object flingBehavior, Object bringIntoView, Object interactionSource,
            DragOrientation orientation, ScrollState state, boolean enabled, boolean reverse) {
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ScrollContainerElement;
    }

    @Override
    public int hashCode() {
        return 1;
    }
}
