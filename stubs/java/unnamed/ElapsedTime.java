package unnamed;

/** Stand-in for Compose's TextRange: start and end packed in a long; collapsed when they are equal. */
public final class ElapsedTime {
    public final long packed;

    public ElapsedTime(long packed) {
        this.packed = packed;
    }

    public static boolean isCollapsed(long range) {
        return (int) (range >> 32) == (int) range;
    }
}
