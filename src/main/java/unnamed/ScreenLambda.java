/*
 * Serves two uses, chosen by constructor. The first builds the chat's compose bar from the draft,
 * actions and channel and draws it in a row. The second holds newChannel's arguments and composes
 * it again. The three generic fields hold different types in each form.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The chat's compose bar: the draft and its send button (0); and the restart of "New channel" (3). */
public final class ScreenLambda implements Function3, Function2 {
    private final Object first, second, third;
    private final int changed;

    /**
     * Compose bar form: changed is -1, and only the three-argument invoke expects these field
     * types.
     */
    public ScreenLambda(MutableState draft, ActionHandler actions, Channel channel, byte kind) {
        this.first = draft;
        this.second = actions;
        this.third = channel;
        this.changed = -1;
    }

    /**
     * Restart form: the fields hold the servers list, onBack and onCreated for the two-argument
     * invoke.
     */
    public ScreenLambda(List servers, Function0 onBack, Function1 onCreated, int changed, byte kind) {
        this.first = servers;
        this.second = onBack;
        this.third = onCreated;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changedArg) {
        Composer c = (Composer) composer;
        MutableState draft = (MutableState) first;
        // The field takes the remaining row width through weighted, and each edit goes straight
        // into draft.
        ModifierNodeAccess.textField((String) draft.getValue(), v -> {
            draft.setValue(v);
            return kotlin.Unit.INSTANCE;
        }, LayoutScope.weighted((LayoutScope) rowScope), false, null, Labels.of("Message"), null, null, null, null, false, 5, 1, null, null, c, 0, 0, 0);
        // The send button comes from ComposeLambdaBody of kind 0, which is given actions, draft
        // and channel.
        new ComposeLambdaBody(second, draft, third, (byte) 0).invoke(rowScope, c, 0);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        // The lowest bit of changed is set before calling newChannel. For example, 6 becomes 7.
        ChannelScreens.newChannel((List) first, (Function0) second, (Function1) third, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
