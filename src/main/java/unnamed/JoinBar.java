/*
 * Draws the buttons under the join-with-invite form from three states. Once asked is true, only
 * Done shows. Otherwise link and name are read and trimmed on each composition. Ask to join runs
 * one job that finds the server's slot, joining the invite's server first when serverId is null,
 * then sends the request; asked turns true only when that job completes.
 */
package unnamed;

import com.evrilix.engine.LinkInfo;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The "Join with an invite" bar: Ask to join asks the channel's owner; when this phone is not on
 * the invite's server yet, it first joins that server with a new identity. After asking, Done.
 */
public final class JoinBar implements Function3 {
    private final Function0 onBack;
    private final LinkInfo info;
    private final String problem;
    private final ActionHandler actions;
    private final Integer serverId;
    private final MutableState link, name, asked;

    public JoinBar(Function0 onBack, LinkInfo info, String problem, ActionHandler actions, Integer serverId, MutableState link, MutableState name,
            MutableState asked) {
        this.onBack = onBack;
        this.info = info;
        this.problem = problem;
        this.actions = actions;
        this.serverId = serverId;
        this.link = link;
        this.name = name;
        this.asked = asked;
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        Modifier weight = LayoutScope.weighted((LayoutScope) rowScope);
        // After a successful request the form offers only Done, which calls onBack.
        if ((Boolean) asked.getValue()) {
            Texts.primaryButton("Done", weight, true, onBack, c, 0, 0);
            return kotlin.Unit.INSTANCE;
        }
        String invite = ((String) link.getValue()).trim();
        String me = ((String) name.getValue()).trim();
        Texts.button("Cancel", weight, false, onBack, c, 0);
        // Enabled only with a parsed invite, no problem message, a non-blank trimmed name and no
        // job running; e.g. a name of three spaces trims to empty and keeps it disabled.
        Texts.primaryButton("Ask to join", weight, info != null && problem == null && !me.isEmpty() && !actions.isActive(), () -> {
            actions.launch(Jobs.done(() -> asked.setValue(Boolean.TRUE)), cont -> {
                // The cast expects AddServerContent.join to return the new server's slot as an
                // Integer, so both branches yield a slot for the session call.
                int slot = serverId != null ? serverId : (Integer) AddServerContent.join(invite, null, "");
                return ActionHandler.await(Jobs.onServer(slot, s -> {
                    s.askToJoin(invite, me);
                    return null;
                }));
            });
            return kotlin.Unit.INSTANCE;
        }, c, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
