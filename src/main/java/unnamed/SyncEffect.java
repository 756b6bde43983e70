package unnamed;

/** Opens the channel a notification named, once the servers are loaded: the Channels tab, then its chat. */
public final class SyncEffect implements BinaryFunction {
    private final String target;
    private final ResultCallback lookup, push;
    private final StateList backStack;
    private final Factory onHandled;
    private final MutableState ready;
    private final ResultHolder selectedTab;

    public SyncEffect(String target, ResultCallback lookup, StateList backStack, ResultCallback push, Factory onHandled, MutableState ready,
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
        if (target == null || !(Boolean) ready.getValue()) return kotlin.Unit.INSTANCE;
        if (lookup.invoke(target) != null) {
            selectedTab.setIntValue(0);
            while (backStack.size() > 1) backStack.remove(backStack.size() - 1);
            push.invoke(new OpenLink(target));
        }
        onHandled.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
