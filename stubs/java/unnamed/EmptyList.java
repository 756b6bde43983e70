package unnamed;

/** Stands in for kotlin.collections.EmptyList (emptyList()), handing on to kotlin-stdlib. */
public final class EmptyList {
    public static final java.util.List INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyList() {
    }
}
