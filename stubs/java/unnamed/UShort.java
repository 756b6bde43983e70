package unnamed;

/** Stands in for kotlin.UShort, boxed: an unsigned 16-bit value held in a short. */
public final class UShort {
    public final short s;

    public UShort(short s) {
        this.s = s;
    }

    public static String toString(short value) {
        return String.valueOf(value & 0xFFFF);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UShort && ((UShort) other).s == s;
    }

    @Override
    public int hashCode() {
        return s;
    }

    @Override
    public String toString() {
        return toString(s);
    }
}
