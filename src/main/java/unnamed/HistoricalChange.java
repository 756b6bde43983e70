/*
 * Immutable sample of a change at one uptime: position, scale factor, pan offset and original
 * position. toString renders the two packed offsets through OffsetFormat and leaves
 * originalPosition out.
 */
package unnamed;

public final class HistoricalChange {
    public final long uptimeMillis;
    public final long position;
    public final float scaleFactor;
    public final long panOffset;
    public final long originalPosition;

    public HistoricalChange(long uptimeMillis, long position, float scaleFactor, long panOffset, long originalPosition) {
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.scaleFactor = scaleFactor;
        this.panOffset = panOffset;
        this.originalPosition = originalPosition;
    }

    @Override
    public final String toString() {
        return "HistoricalChange(uptimeMillis=" + this.uptimeMillis + ", position=" + OffsetFormat.format(this.position) + ", scaleFactor=" + this.scaleFactor + ", panOffset=" + OffsetFormat.format(this.panOffset) + ")";
    }
}
