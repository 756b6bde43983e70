package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Stands in for kotlin-stdlib's joinToString called with Kotlin's default arguments (a mask of the ones left out). */
public final class CollectionsUtil {
    private CollectionsUtil() {
    }

    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    /** joinToString over an array, separator ", ". */
    public static String joinToString(Object[] array, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        // Ignores mask, so prefix, postfix and transform are used as passed rather than replaced
        // by the stdlib defaults.
        return ArraysKt.joinToString(array, ", ", prefix, postfix, -1, "...", transform);
    }
}
