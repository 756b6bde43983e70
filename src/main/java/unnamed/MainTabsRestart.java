package unnamed;

import java.util.List;

/** Recomposes the home tabs. */
public final class MainTabsRestart implements BinaryFunction {
    private final List list;
    private final int selectedTab, changed;
    private final ResultCallback onSelectTab, onAction;

    public MainTabsRestart(List list, int selectedTab, ResultCallback onSelectTab, ResultCallback onAction, int changed) {
        this.list = list;
        this.selectedTab = selectedTab;
        this.onSelectTab = onSelectTab;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        DeadDropUiKt.MainTabs(list, selectedTab, onSelectTab, onAction, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
