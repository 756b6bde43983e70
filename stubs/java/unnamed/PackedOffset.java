package unnamed;

/** Stand-in for Compose's Offset, boxed: two floats packed in a long; NaN halves are unspecified. */
public final class PackedOffset {
    public final long packed;

    public PackedOffset(long packed) {
        this.packed = packed;
    }

    public static boolean isInvalid(long packed) {
        return Float.isNaN(Bounds.first(packed)) || Float.isNaN(Bounds.second(packed));
    }
}
