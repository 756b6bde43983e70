package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for the restart block of foundation's LazyListItemProviderImpl.Item: renders the item again. */
public final class RenderItemLambda implements Function2 {
    public final ItemsProvider provider;
    public final int index;
    public final Object key;
    public final int changed;

    public RenderItemLambda(ItemsProvider provider, int index, Object key, int changed) {
        this.provider = provider;
        this.index = index;
        this.key = key;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        provider.renderItem(index, key, (Composer) composer, ModifierNodeAccess.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
