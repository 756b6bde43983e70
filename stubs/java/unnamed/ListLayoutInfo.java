package unnamed;

import java.util.List;

/** Stand-in for foundation's LazyListLayoutInfo: the items now visible. */
public final class ListLayoutInfo {
    public final List<ListItem> visibleItems;

    public ListLayoutInfo(List<ListItem> visibleItems) {
        this.visibleItems = visibleItems;
    }
}
