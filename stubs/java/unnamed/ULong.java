package unnamed;

import java.util.List;

/** Stands in for kotlin.ULong, boxed: an unsigned 64-bit value held in a long; sum = sumOfULong. */
public final class ULong {
    public final long s;

    public ULong(long s) {
        this.s = s;
    }

    public static long sum(List values) {
        long total = 0;
        for (Object v : values) {
            total += ((ULong) v).s;
        }
        return total;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ULong && ((ULong) other).s == s;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(s);
    }

    @Override
    public String toString() {
        return Long.toUnsignedString(s);
    }
}
