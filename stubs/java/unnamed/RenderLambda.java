package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for the item content of foundation's LazyListItemProviderImpl.Item (kind 1): the interval's item composable at its local index. */
public final class RenderLambda implements Function2 {
    public final ItemsProvider provider;
    public final int index;
    public final byte kind;

    public RenderLambda(ItemsProvider provider, int index, byte kind) {
        this.provider = provider;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Interval interval = provider.itemProvider.indexed.find(index);
            ((kotlin.jvm.functions.Function4) interval.content.item).invoke(provider.scope, index - interval.start, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
