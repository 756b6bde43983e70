/*
 * Picks its behavior by kind. Kind 0 treats the argument as a lazy list scope and appends one
 * interval covering every entry of items. Any other kind ignores the argument and disposes every
 * handle in items. Both branches return Unit.
 */
package unnamed;

import kotlin.Unit;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ChannelListAction implements Function1 {
    public final byte kind;
    public final List items;

    public ChannelListAction(List items, byte kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object arg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        List list = this.items;
        // Only 0 has its own case, so every other kind value lands in the dispose branch, which
        // casts items to a list of handles.
        switch (kind) {
            case 0:
                {
                    LazyListScope lazyListScope = (LazyListScope) arg;
                    lazyListScope.getClass();
                    int size = list.size();
                    KeyProvider keyProvider = new KeyProvider(list, (byte) 1);
                    MessageItemContent itemContent = new MessageItemContent(list, (byte) 1);
                    ComposableLambdaImpl content = new ComposableLambdaImpl(802480018, true, itemContent);
                    // The key provider and the item content both wrap the same list as the size,
                    // so the interval's count, keys and rows all come from one source.
                    lazyListScope.intervals.add(size, new ItemContent(null, keyProvider, content, (byte) 15));
                    return unit;
                }
            default:
                {
                    Throwable cause = (Throwable) arg;
                    for (DisposableHandle handle : (List<DisposableHandle>) list) {
                        handle.dispose();
                    }
                    return unit;
                }
        }
    }
}
