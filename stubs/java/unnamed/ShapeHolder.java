package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for foundation's LazyListState and LazyColumn: the list lays out all its items in a scrolling column,
 * and the state scrolls it to an item.
 */
public final class ShapeHolder {
    /**
     * Changes only through scrollToItem; dragging the list never updates it, unlike LazyListState,
     * which tracks the first visible item.
     */
    public int firstVisibleItemIndex;
    public int firstVisibleItemScrollOffset;
    public final java.util.List<Object> shape = new java.util.ArrayList<>();
    final ScrollState scroll = new ScrollState(0);
    private View list;
    private boolean pending;

    public ShapeHolder(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.firstVisibleItemIndex = firstVisibleItemIndex;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
    }

    /** rememberLazyListState(). */
    public static ShapeHolder rememberLazyListState(Composer composer) {
        Object v = composer.rememberedValue();
        if (v == ComposerEmpty.EMPTY) {
            v = new ShapeHolder(0, 0);
            composer.updateRememberedValue(v);
        }
        return (ShapeHolder) v;
    }

    /** Scrolls the list so that the item at index is at its top, once it is laid out. */
    public void scrollToItem(int index) {
        // The scroll offset is left as it was; LazyListState's scrollToItem sets it to 0 by
        // default.
        firstVisibleItemIndex = index;
        pending = true;
        if (list != null) list.post(this::show);
    }

    private void show() {
        if (!(list instanceof android.view.ViewGroup)) return;
        android.view.ViewGroup group = (android.view.ViewGroup) list;
        if (!pending || group.getChildCount() == 0 || group.getHeight() == 0) return;
        pending = false;
        View item = group.getChildAt(Math.min(firstVisibleItemIndex, group.getChildCount() - 1));
        scroll.value = Math.max(0, Math.min(scroll.maxValue, item.getTop()));
        list.scrollTo(0, scroll.value);
    }

    /** LazyColumn(modifier, state) with count items, item(index, composer, changed) composing each. */
    public static void lazyColumn(Modifier modifier, ShapeHolder state, int count, Function3 item, Composer composer) {
        Modifier m = (modifier == null ? ModifierCompanion.INSTANCE : modifier).then(new ScrollLayoutElement(state.scroll));
        LayoutNode node = UiSupport.startNode(composer, LayoutNode.factory, new PlaceableResult(Arrangements.top, SharedConstants.alignStart), m);
        // Every item is composed and laid out up front; LazyColumn composes only the items near
        // its viewport.
        for (int i = 0; i < count; i++) {
            composer.startReplaceGroup(-1);
            item.invoke(i, composer, 0);
            composer.end(false);
        }
        composer.end(true);
        state.list = node.getView();
        if (state.pending) state.list.post(state::show);
    }

    public int firstIndex() {
        return firstVisibleItemIndex;
    }

    public int currentIndex() {
        return firstVisibleItemIndex;
    }

    public int firstOffset() {
        return firstVisibleItemScrollOffset;
    }

    /** snapToItem(index). */
    public void setIndex(int index) {
        scrollToItem(index);
    }

    /** The items whose views show in the list's window, with their offsets from its top. */
    public ListLayoutInfo layoutInfo() {
        java.util.List<ListItem> items = new java.util.ArrayList<>();
        if (list instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) list;
            int top = list.getScrollY();
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getBottom() > top && child.getTop() < top + list.getHeight()) {
                    items.add(new ListItem(i, child.getTop() - top, child.getHeight()));
                }
            }
        }
        return new ListLayoutInfo(items);
    }
}
