package unnamed;

import android.view.ViewGroup;

/** Stand-in for foundation's SizeElement: a size (dp, -1 to fill) and upper limits (dp) on either axis; NaN leaves an axis as it is. */
public final class SizeElement implements Modifier {
    final float width;
    final float height;
    final float maxWidth;
    final float maxHeight;
    final boolean fillWidth;
    final boolean fillHeight;

    SizeElement(float width, float height, float maxWidth, float maxHeight, boolean fillWidth, boolean fillHeight) {
        this.width = width;
        this.height = height;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.fillWidth = fillWidth;
        this.fillHeight = fillHeight;
    }

    /** sizeIn(minWidth, minHeight, maxWidth, maxHeight); a set mask bit leaves that limit unspecified. Only upper limits are kept. */
    public SizeElement(float minWidth, float minHeight, float maxWidth, float maxHeight, int mask) {
        // Drops minWidth and minHeight, so no lower limit applies; foundation's sizeIn enforces
        // both.
        this(Float.NaN, Float.NaN, (mask & 4) != 0 ? Float.NaN : maxWidth, (mask & 8) != 0 ? Float.NaN : maxHeight, false, false);
    }

    @Override
    public void collect(Modifier.Style s) {
        if (fillWidth) s.width = ViewGroup.LayoutParams.MATCH_PARENT;
        else if (!Float.isNaN(width)) s.width = s.px(width);
        if (fillHeight) s.height = ViewGroup.LayoutParams.MATCH_PARENT;
        else if (!Float.isNaN(height)) s.height = s.px(height);
        if (!Float.isNaN(maxWidth)) s.maxWidth = s.px(maxWidth);
        if (!Float.isNaN(maxHeight)) s.maxHeight = s.px(maxHeight);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SizeElement)) return false;
        SizeElement e = (SizeElement) o;
        return Float.compare(e.width, width) == 0 && Float.compare(e.height, height) == 0 && Float.compare(e.maxWidth, maxWidth) == 0
                && Float.compare(e.maxHeight, maxHeight) == 0 && e.fillWidth == fillWidth && e.fillHeight == fillHeight;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(width, height, maxWidth, maxHeight, fillWidth, fillHeight);
    }
}
