/*
 * Immutable span from start to end with a right-to-left flag. equals and hashCode both compare all
 * three fields.
 */
package unnamed;

public final class BidiRun {
    public final int start;
    public final int end;
    public final boolean isRtl;

    public BidiRun(int start, int end, boolean isRtl) {
        this.start = start;
        this.end = end;
        this.isRtl = isRtl;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BidiRun)) return false;
        BidiRun bidiRun = (BidiRun) obj;
        return start == bidiRun.start && end == bidiRun.end && isRtl == bidiRun.isRtl;
    }

    public int hashCode() {
        // The flag enters through Boolean.hashCode, after start and end are combined with
        // multiplier 31.
        return (((start * 31) + end) * 31) + Boolean.hashCode(isRtl);
    }

    public String toString() {
        return "BidiRun(start=" + start + ", end=" + end + ", isRtl=" + isRtl + ')';
    }
}
