package unnamed;

/** Holder; its Kotlin intrinsics part stands in for kotlin.jvm.internal.Intrinsics (areEqual, lateinit check). */
public final class PaddingModifiers {
    private PaddingModifiers() {
    }

    public static boolean areEqual(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }

    /** A lateinit property read before it was set. */
    public static void checkInitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
