/*
 * Re-runs the home tab list it was built for with the same list and action callback: kind 0 the
 * channels tab, any other kind the servers tab, with bit 1 added to the changed flags.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes the Channels (0) or Servers (1) tab. */
public final class ListScreenRestart implements Function2 {
    private final List list;
    private final Function1 onAction;
    private final int changed, kind;

    public ListScreenRestart(List list, Function1 onAction, int changed, int kind) {
        this.list = list;
        this.onAction = onAction;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        if (kind == 0) DeadDropUiKt.ChannelsScreen(list, onAction, (Composer) composer, changed | 1);
        else DeadDropUiKt.ServersScreen(list, onAction, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
