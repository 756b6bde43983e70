/*
 * Draws the stored count with the unread badge style, passing 0 as its flags.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** The number of join requests, as a badge. */
public final class RequestCountContent implements Function2 {
    private final int count;

    public RequestCountContent(int count) {
        this.count = count;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Texts.unreadBadge(count, (Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
