package unnamed;

import android.view.View;

/** Stand-in for Compose's LayoutCoordinates: a view's place, mapped to and from the screen. */
public class Coordinates {
    public final View view;
    public LayoutNode layoutNode;

    public Coordinates(View view) {
        this.view = view;
    }

    public boolean isAttached() {
        return view.isAttachedToWindow();
    }

    /**
     * This stub adds only the view's screen position, not the node's place within the view.
     */
    public long localToScreen(long offset) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return Bounds.pack(Bounds.first(offset) + at[0], Bounds.second(offset) + at[1]);
    }

    public long screenToLocal(long offset) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return Bounds.pack(Bounds.first(offset) - at[0], Bounds.second(offset) - at[1]);
    }
}
