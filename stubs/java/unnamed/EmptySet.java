package unnamed;

/** Stands in for kotlin.collections.EmptySet (emptySet()), handing on to kotlin-stdlib. */
public final class EmptySet {
    public static final java.util.Set INSTANCE = kotlin.collections.SetsKt.emptySet();

    private EmptySet() {
    }
}
