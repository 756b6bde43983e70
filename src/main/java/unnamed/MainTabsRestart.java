/*
 * Re-runs the home tabs with the captured servers list, tab index and both callbacks, passing the
 * changed flags with bit 1 set; the tab index is the value captured at build time.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes the home tabs. */
public final class MainTabsRestart implements Function2 {
    private final List list;
    private final int selectedTab, changed;
    private final Function1 onSelectTab, onAction;

    public MainTabsRestart(List list, int selectedTab, Function1 onSelectTab, Function1 onAction, int changed) {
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
