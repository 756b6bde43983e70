/*
 * A coroutine effect that opens the chat a notification pointed at. It waits until ready is true,
 * then checks the target with lookup. If the target exists, it selects tab 0, pops the back stack
 * to its root and pushes an OpenChat route. Whenever it gets past the wait, it calls onHandled.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Opens the channel a notification named, once the servers are loaded: the Channels tab, then its chat. */
public final class NotifiedChannelEffect implements Function2 {
    private final String target;
    private final Function1 lookup, push;
    private final StateList backStack;
    private final Function0 onHandled;
    private final MutableState ready;
    private final ResultHolder selectedTab;

    public NotifiedChannelEffect(String target, Function1 lookup, StateList backStack, Function1 push, Function0 onHandled, MutableState ready,
            ResultHolder selectedTab, Continuation unused) {
        this.target = target;
        this.lookup = lookup;
        this.backStack = backStack;
        this.push = push;
        this.onHandled = onHandled;
        this.ready = ready;
        this.selectedTab = selectedTab;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Returning before onHandled leaves the notification unhandled while there is no target or
        // the servers are not ready.
        if (target == null || !(Boolean) ready.getValue()) return kotlin.Unit.INSTANCE;
        // An unknown channel (lookup returns null) skips navigation but still reaches onHandled,
        // so the notification is dropped.
        if (lookup.invoke(target) != null) {
            // Tab 0 is selected, then entries are popped down to the first one. For example, a
            // stack of 3 loses 2 entries, so the chat sits directly above the root.
            selectedTab.setIntValue(0);
            while (backStack.size() > 1) backStack.remove(backStack.size() - 1);
            push.invoke(new OpenChat(target));
        }
        onHandled.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
