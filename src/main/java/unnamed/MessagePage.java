/*
 * Keeps found apart from the list size, so a caller can tell a final page from one with older
 * messages beyond it.
 */
package unnamed;

import java.util.ArrayList;

/** Up to 200 messages older than an anchor, oldest first; count() is how many the query found (up to 201). */
public final class MessagePage extends ArrayList<MessageItem> {
    private final int found;

    public MessagePage(int found) {
        this.found = found;
    }

    public int count() {
        return found;
    }
}
