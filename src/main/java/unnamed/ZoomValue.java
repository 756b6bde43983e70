/*
 * Immutable zoom state: the current ratio, its minimum and maximum, and an active intrinsic ratio.
 * Instances compare by all four floats, and a copy can replace only the intrinsic ratio.
 */
package unnamed;

public final class ZoomValue {
    public final float zoomRatio;
    public final float minZoomRatio;
    public final float maxZoomRatio;
    public final float activeIntrinsicZoomRatio;

    // The trailing int is accepted but not used
    public ZoomValue(float zoomRatio, float minZoomRatio, float maxZoomRatio, float activeIntrinsicZoomRatio, int flags) {
        this.zoomRatio = zoomRatio;
        this.minZoomRatio = minZoomRatio;
        this.maxZoomRatio = maxZoomRatio;
        this.activeIntrinsicZoomRatio = activeIntrinsicZoomRatio;
    }

    /**
     * Copies the three other ratios unchanged and passes 0 as the constructor's trailing int.
     */
    public static ZoomValue withActiveIntrinsicZoomRatio(ZoomValue original, float newActiveRatio) {
        return new ZoomValue(original.zoomRatio, original.minZoomRatio, original.maxZoomRatio, newActiveRatio, 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ZoomValue)) return false;
        ZoomValue orig = (ZoomValue) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f. This matches
        // Float.hashCode, so equal values always hash alike.
        return Float.compare(this.zoomRatio, orig.zoomRatio) == 0
                && Float.compare(this.minZoomRatio, orig.minZoomRatio) == 0
                && Float.compare(this.maxZoomRatio, orig.maxZoomRatio) == 0
                && Float.compare(this.activeIntrinsicZoomRatio, orig.activeIntrinsicZoomRatio) == 0;
    }

    @Override
    public int hashCode() {
        // Each step adds a field hash and multiplies by 31, including after the last field. Hashes
        // a, b, c and d give (((a*31+b)*31+c)*31+d)*31, which wraps on int overflow.
        int result = Float.hashCode(this.zoomRatio) * 31;
        result = (result + Float.hashCode(this.minZoomRatio)) * 31;
        result = (result + Float.hashCode(this.maxZoomRatio)) * 31;
        result = (result + Float.hashCode(this.activeIntrinsicZoomRatio)) * 31;
        return result;
    }

    @Override
    public String toString() {
        return "ZoomValue(zoomRatio=" + this.zoomRatio + ", minZoomRatio=" + this.minZoomRatio
                + ", maxZoomRatio=" + this.maxZoomRatio + ", activeIntrinsicZoomRatio=" + this.activeIntrinsicZoomRatio
                + ", linearZoom=null)";
    }
}
