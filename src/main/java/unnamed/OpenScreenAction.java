/*
 * When invoked, hands onAction one of two fixed routes chosen by kind.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Opens "Add a server" (0) or the licences (1). */
public final class OpenScreenAction implements Function0 {
    private final Function1 onAction;
    private final int kind;

    public OpenScreenAction(Function1 onAction, int kind) {
        this.onAction = onAction;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Any kind other than 0 opens the licences. AddServer starts with an empty string, and the
        // licences route has no key or extra.
        onAction.invoke(kind == 0 ? new AddServer("") : new Route(Route.LICENCES, null, null));
        return kotlin.Unit.INSTANCE;
    }
}
