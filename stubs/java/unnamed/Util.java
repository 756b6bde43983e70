package unnamed;

/** Holder of Kotlin's Intrinsics.compare under the name the files use. */
public final class Util {
    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }
}
