package unnamed;

/** Stand-in for Compose's IntSize, boxed: width and height packed in a long. */
public final class PackedSize {
    public final long packed;

    public PackedSize(long packed) {
        this.packed = packed;
    }
}
