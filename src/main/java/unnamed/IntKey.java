/*
 * Wraps one int as a key that equals another exactly when their ints match, and whose hash is that
 * int times 31.
 */
package unnamed;

public final class IntKey extends KeyBase {

    public final int value;

    public IntKey(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof IntKey && ((IntKey) other).value == this.value;
    }

    @Override
    public final int hashCode() {
        return value * 31;
    }
}
