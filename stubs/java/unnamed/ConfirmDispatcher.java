package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for foundation's LazyLayoutItemContentFactory(saveableStateHolder, itemProvider). */
public final class ConfirmDispatcher {
    final NavHost stateHolder;
    final Function0 itemProvider;

    /**
     * This stub only holds its arguments, and it builds and caches no item content.
     */
    public ConfirmDispatcher(NavHost stateHolder, Function0 itemProvider) {
        this.stateHolder = stateHolder;
        this.itemProvider = itemProvider;
    }
}
