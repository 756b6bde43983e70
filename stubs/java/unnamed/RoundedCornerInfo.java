package unnamed;

import android.graphics.Point;

/** Stand-in for a display's rounded corner as Compose reads it: position index, radius, centre. */
public final class RoundedCornerInfo {
    public final int position;
    public final int radius;
    public final Point center;

    public RoundedCornerInfo(int position, int radius, Point center) {
        this.position = position;
        this.radius = radius;
        this.center = center;
    }
}
