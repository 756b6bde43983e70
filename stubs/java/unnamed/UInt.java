package unnamed;

/** Stands in for kotlin.UInt, boxed: an unsigned 32-bit value held in an int. */
public final class UInt {
    public final int s;

    public UInt(int s) {
        this.s = s;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UInt && ((UInt) other).s == s;
    }

    @Override
    public int hashCode() {
        return s;
    }

    @Override
    public String toString() {
        return Integer.toUnsignedString(s);
    }
}
