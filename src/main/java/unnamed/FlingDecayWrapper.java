/*
 * A float function with two behaviours chosen by kind. Kind 0 delegates to the FloatFunction in
 * primary. Any other kind treats the value as a fling delta, converts it, sends it through the
 * ScrollDispatcher in secondary and converts the result back. offsetForIndex and lastVisibleIndex
 * instead read the visible items of the list state held in secondary.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class FlingDecayWrapper implements FloatFunction {
    public final byte kind;
    public final Object secondary;
    public final Object primary;

    public FlingDecayWrapper(Object primary, Object secondary, byte kind) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    // Offset of the item at targetIndex: exact when it is visible, estimated from the average item size otherwise.
    public static int offsetForIndex(FlingDecayWrapper wrapper, int targetIndex) {
        ShapeHolder state = (ShapeHolder) wrapper.secondary;
        ListLayoutInfo layoutInfo = state.layoutInfo();
        if (!layoutInfo.visibleItems.isEmpty()) {
            int placedStartIndex = state.firstIndex();
            // The item is placed if its index lies between firstIndex and the last visible item's
            // index, both ends included.
            if (targetIndex <= wrapper.lastVisibleIndex() && placedStartIndex <= targetIndex) {
                List items = layoutInfo.visibleItems;
                int size = items.size();
                int index = 0;
                Object found;
                while (true) {
                    if (index >= size) {
                        found = null;
                        break;
                    }
                    found = items.get(index);
                    if (((ListItem) found).index == targetIndex) {
                        break;
                    }
                    index++;
                }
                ListItem listItem = (ListItem) found;
                if (listItem != null) {
                    return listItem.offset;
                }
                // Returns 0 when the index is in range but no visible item carries it.
                return 0;
            }
            // Outside the visible range, the offset is extrapolated. Example: first index 10
            // scrolled 30 into its item, average size 50, target 14 gives (14 - 10) * 50 - 30 =
            // 170.
            int averageSize = ComposerOps.averageItemSize(layoutInfo);
            return (targetIndex - state.firstIndex()) * averageSize - state.firstOffset();
        }
        return 0;
    }

    @Override
    public final float apply(float value) {
        switch (kind) {
            case 0:
                return ((FloatFunction) primary).apply(value);
            default: {
                FlingScrollLogic logic = (FlingScrollLogic) primary;
                // A nonzero delta while isActive returns false cancels the fling by throwing; a
                // zero delta still passes after cancellation.
                if (Math.abs(value) != 0.0F && !(Boolean) logic.isActive.invoke()) {
                    throw new FlingCancelledException("The fling animation was cancelled", (byte) 0);
                }
                // The delta becomes an offset, is reversed, dispatched, reversed back and turned
                // into a float again.
                return logic.toFloat(logic.reverseBack(((ScrollDispatcher) secondary).dispatch(2, logic.reverse(logic.toOffset(value)))));
            }
        }
    }

    public int lastVisibleIndex() {
        ListItem item = (ListItem) CollectionsKt.lastOrNull(((ShapeHolder) secondary).layoutInfo().visibleItems);
        if (item != null) {
            return item.index;
        }
        // No visible items gives 0, the same answer as index 0.
        return 0;
    }
}
