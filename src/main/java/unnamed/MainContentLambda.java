/*
 * Plays two roles chosen by kind. As a Function2 it provides the light palette and status colours,
 * then draws AppRoot with the activity's pending deep link and channel. As a Function0 it clears
 * one of those states: kind 1 clears deepLinkData, any other kind clears openChannel.
 */
package unnamed;

import com.evrilix.MainActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The activity's content (0): the app theme (palette and status colours) around the root,
 * AppRoot, with the activity's deep link and channel to open; and the two callbacks that
 * clear them once handled (1, 2).
 */
public final class MainContentLambda implements Function2, Function0 {
    private final MainActivity activity;
    private final byte kind;

    public MainContentLambda(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        (kind == 1 ? activity.deepLinkData : activity.openChannel).setValue(null);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Every startProviders must be matched by the endProviders below, around all that AppRoot
        // draws; the status colours come from a new StartupTask of kind 13 invoked on each
        // composition.
        c.startProviders(new ProvidedValue[] {ThemeLocals.colors.provides(ColorPalette.LIGHT),
                ThemeExtras.localStatusColors.provides(new StartupTask((byte) 13).invoke())});
        // Both clear callbacks go through CommonUi.remember before AppRoot receives them, one for
        // kind 1 and one for kind 2.
        Object clearLink = CommonUi.remember(c, () -> new MainContentLambda(activity, (byte) 1));
        Object clearChannel = CommonUi.remember(c, () -> new MainContentLambda(activity, (byte) 2));
        DeadDropUiKt.AppRoot((String) activity.deepLinkData.getValue(), (Function0) clearLink, (String) activity.openChannel.getValue(),
                (Function0) clearChannel, c, 0);
        c.endProviders();
        return kotlin.Unit.INSTANCE;
    }
}
