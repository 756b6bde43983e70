package unnamed;

/** Stands in for kotlin.collections.EmptyMap (emptyMap()), handing on to kotlin-stdlib. */
public final class EmptyMap {
    public static final java.util.Map INSTANCE = kotlin.collections.MapsKt.emptyMap();

    private EmptyMap() {
    }
}
