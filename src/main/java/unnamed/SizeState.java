/*
 * Mutable holder of an optional Size and a ready flag, with one shared EMPTY instance.
 */
package unnamed;

import android.util.Size;

public final class SizeState {
    public static final SizeState EMPTY = new SizeState();
    public Size size = null;
    public boolean ready = false;
}
