package unnamed;

/** Stand-in for foundation's LazyListInterval: the key and content type by local index, and the item composable. */
public final class ItemContent {
    public final Object keyHandler;
    public final Object contentTypeHandler;
    public final Object item;

    public ItemContent(Object keyHandler, Object contentTypeHandler, Object item, byte kind) {
        this.keyHandler = keyHandler;
        this.contentTypeHandler = contentTypeHandler;
        this.item = item;
    }
}
