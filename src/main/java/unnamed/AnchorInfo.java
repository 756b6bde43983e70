/*
 * Immutable value that pairs a direction, an offset and a selectable id. Equality and hashing
 * cover all three fields, so two anchors are equal only when every field matches.
 */
package unnamed;

public final class AnchorInfo {

    public final AnchorDirection direction;
    public final int offset;
    public final long selectableId;

    public AnchorInfo(AnchorDirection direction, int offset, long selectableId) {
        this.direction = direction;
        this.offset = offset;
        this.selectableId = selectableId;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AnchorInfo)) return false;
        AnchorInfo anchorInfo = (AnchorInfo) obj;
        return direction == anchorInfo.direction && offset == anchorInfo.offset && selectableId == anchorInfo.selectableId;
    }

    public int hashCode() {
        // Uses a 31-multiplier hash over the same three fields that equals compares, with the id
        // folded in through Long.hashCode.
        return (((direction.hashCode() * 31) + offset) * 31) + Long.hashCode(selectableId);
    }

    public String toString() {
        return "AnchorInfo(direction=" + direction + ", offset=" + offset + ", selectableId=" + selectableId + ')';
    }
}
