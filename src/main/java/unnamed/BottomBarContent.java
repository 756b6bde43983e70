/*
 * Draws the buttons of a home tab's bottom bar; kind picks which ones. Each button hands a route
 * object to onAction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** The home tabs' bars: "New channel" and "Join with an invite" (0), "Add a server" (1). */
public final class BottomBarContent implements Function3 {
    private final Function1 onAction;
    private final int kind;

    public BottomBarContent(Function1 onAction, int kind) {
        this.onAction = onAction;
        this.kind = kind;
    }

    /**
     * Builds a click handler that passes the route to onAction when clicked, not when the bar is
     * drawn.
     */
    private Function0 open(Object route) {
        return () -> onAction.invoke(route);
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        Modifier weight = LayoutScope.weighted((LayoutScope) rowScope);
        // Kind 0 draws two buttons that share the row by weight. Any other kind draws one button.
        if (kind == 0) {
            Texts.primaryButton("New channel", weight, true, open(new Route(Route.NEW_CHANNEL, null, null)), c, 0, 0);
            // The invite route starts with empty text, so the join screen opens blank.
            Texts.button("Join with an invite", weight, false, open(new JoinChannel("")), c, 0);
        } else {
            Texts.primaryButton("Add a server", weight, true, open(new AddServer("")), c, 0, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
