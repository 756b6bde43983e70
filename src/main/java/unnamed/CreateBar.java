/*
 * Draws the Create button of the new-channel bar. The click starts a createChannel job on the
 * chosen server slot with both names. On success, the new id is joined with the slot and handed to
 * onCreated.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** The "New channel" bar: Create makes the channel on the chosen server (you own it; messages wait up to a day) and opens it. */
public final class CreateBar implements Function3 {
    private final ActionHandler actions;
    private final MutableState channelName, ownName;
    private final Function1 onCreated;
    private final ResultHolder serverChoice;

    public CreateBar(ActionHandler actions, MutableState channelName, MutableState ownName, Function1 onCreated, ResultHolder serverChoice, byte kind) {
        this.actions = actions;
        this.channelName = channelName;
        this.ownName = ownName;
        this.onCreated = onCreated;
        this.serverChoice = serverChoice;
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        // Both names are trimmed here, so the enabled check and the job use the same text.
        String name = ((String) channelName.getValue()).trim();
        String me = ((String) ownName.getValue()).trim();
        // The slot is read on each recomposition, so the job uses the server chosen when the bar
        // was last drawn.
        int slot = serverChoice.getIntValue();
        // Enabled only for a non-blank channel name and when no action is running.
        Texts.primaryButton("Create", LayoutScope.weighted((LayoutScope) rowScope), !name.isEmpty() && !actions.isActive(), () -> {
            // The id passed to onCreated is built like Channel.key(): slot 1 and id "x9" give
            // "1/x9".
            actions.launch(id -> onCreated.invoke(slot + "/" + id), Jobs.onServer(slot, s -> s.createChannel(name, me, 86400L)));
            return kotlin.Unit.INSTANCE;
        }, (Composer) composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
