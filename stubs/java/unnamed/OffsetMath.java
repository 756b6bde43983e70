package unnamed;

/** Stand-in for Compose's Offset.copy and Offset.times on packed offsets. */
public final class OffsetMath {
    public static long copy(long offset, float value, int mask) {
        return (mask & 1) != 0 ? Bounds.pack(Bounds.first(offset), value) : Bounds.pack(value, Bounds.second(offset));
    }

    public static long times(long offset, float factor) {
        return Bounds.pack(Bounds.first(offset) * factor, Bounds.second(offset) * factor);
    }
}
