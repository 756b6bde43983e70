/*
 * Draws the message row at one index of the captured list, skipping the row when the flags show
 * nothing changed.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function4;

/** The item content of ChannelListAction's items(list) (kind 1): a message row for the item at the index. */
public final class MessageItemContent implements Function4 {
    private final List list;

    public MessageItemContent(List list, byte kind) {
        this.list = list;
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        Composer c = (Composer) composer;
        int dirty = (Integer) changed;
        // Bits 16 and 32 describe the index; when the caller set neither, the composer is asked:
        // 32 if the index changed, 16 if not.
        if ((dirty & 48) == 0) dirty |= c.changed((int) (Integer) index) ? 32 : 16;
        // The second argument is false only when bits 128 and 16 are set and bit 1 is clear, e.g.
        // changed 128 with an unchanged index gives 144.
        if (c.shouldExecute(dirty & 1, (dirty & 145) != 144)) {
            ChannelScreens.messageRow((MessageItem) list.get((Integer) index), c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
