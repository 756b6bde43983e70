/*
 * Orders list items by kind: kind 12 compares channel names ignoring case, so "alpha" sorts before
 * "Beta"; every other kind compares server slots numerically, e.g. slot 2 before slot 10.
 */
package unnamed;

import com.evrilix.engine.ChannelInfo;

import java.util.Comparator;

/** The orders of the lists: kinds 11 and 13 servers by slot, kind 12 channels by name. */
public final class ListOrder implements Comparator<Object> {
    public final byte kind;

    public ListOrder(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (kind == 12) {
            return ((ChannelInfo) a).getName().compareToIgnoreCase(((ChannelInfo) b).getName());
        }
        return Integer.compare(((ServerState) a).slot, ((ServerState) b).slot);
    }
}
