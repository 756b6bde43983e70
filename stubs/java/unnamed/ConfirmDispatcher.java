package unnamed;

/** Stand-in for foundation's LazyLayoutItemContentFactory(saveableStateHolder, itemProvider). */
public final class ConfirmDispatcher {
    final NavHost stateHolder;
    final Factory itemProvider;

    public ConfirmDispatcher(NavHost stateHolder, Factory itemProvider) {
        this.stateHolder = stateHolder;
        this.itemProvider = itemProvider;
    }
}
