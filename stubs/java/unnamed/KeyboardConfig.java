package unnamed;

/** Stand-in for Compose's KeyboardOptions(..., defaults mask): a clear bit 2 is a keyboard type that the build fixed, the number keyboard. */
public final class KeyboardConfig {
    final boolean number;

    public KeyboardConfig(int defaults) {
        number = (defaults & 4) == 0;
    }
}
