package unnamed;

/** Stand-in for animateScrollToItem's checks: whether the item is visible, whether the scroll went past it. */
public final class FlingUtils {
    public static boolean isItemVisible(FlingDecayWrapper scope, int index) {
        ShapeHolder state = (ShapeHolder) scope.secondary;
        return index >= state.firstIndex() && index <= scope.lastVisibleIndex();
    }

    public static boolean isOvershot(boolean forward, FlingDecayWrapper scope, int index) {
        ShapeHolder state = (ShapeHolder) scope.secondary;
        int first = state.firstIndex();
        if (forward) return first > index || (first == index && state.firstOffset() > 0);
        return first < index || (first == index && state.firstOffset() < 0);
    }
}
