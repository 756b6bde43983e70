package unnamed;

/** Holder of helpers under the name the files use: foundation's visibleItemsAverageSize, CameraX's debug log. */
public final class ComposerOps {
    public static int averageItemSize(ListLayoutInfo info) {
        int sum = 0;
        for (ListItem item : info.visibleItems) sum += item.size;
        // This stub leaves out the main-axis item spacing that foundation adds to the average.
        return sum / info.visibleItems.size();
    }

    /** CameraX's Logger.d. */
    public static void debug(String tag, String message) {
        android.util.Log.d(tag, message);
    }
}
