package unnamed;

/** Stand-in for Compose's Color, boxed. */
public final class ColorValue {
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }
}
