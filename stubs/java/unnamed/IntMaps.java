package unnamed;

/** Stands in for androidx.collection.IntObjectMapKt: emptyIntObjectMap(). */
public final class IntMaps {
    public static final TransformMap EMPTY = new TransformMap();

    private IntMaps() {
    }
}
