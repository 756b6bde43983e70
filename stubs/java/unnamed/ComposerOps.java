package unnamed;

/** Holder of foundation's visibleItemsAverageSize under the name the files use. */
public final class ComposerOps {
    public static int averageItemSize(ListLayoutInfo info) {
        int sum = 0;
        for (ListItem item : info.visibleItems) sum += item.size;
        return sum / info.visibleItems.size();
    }
}
