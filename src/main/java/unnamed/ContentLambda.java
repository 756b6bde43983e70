/*
 * Several composable parts share this class, and kind picks which one the two-argument invoke
 * draws. first and second hold different objects for each kind, so the casts depend on the
 * constructor matching the kind. The three-argument invoke does not look at kind; it draws a
 * Settings button with first as the navigator and second as the channel.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The custom age dialog's parts: its body, an amount and its unit (0); its OK, which hands on the
 * seconds once they are in range (5); its restart (6); and the chat's top action, the channel's
 * settings (4).
 */
public final class ContentLambda implements Function2, Function3 {
    private final Object first, second;
    private final int changed;
    private final byte kind;

    public ContentLambda(Object first, Object second, byte kind) {
        this(first, second, 0, kind);
    }

    public ContentLambda(Object first, Object second, int changed, byte kind) {
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        Composer c = (Composer) composer;
        // Kind 0: first is the amount text state and second holds the selected unit index.
        if (kind == 0) {
            MutableState amount = (MutableState) first;
            ResultHolder unit = (ResultHolder) second;
            ModifierNodeAccess.textField((String) amount.getValue(), v -> {
                amount.setValue(v);
                return kotlin.Unit.INSTANCE;
            }, SizeModifiers.fillMaxWidth, false, null, Labels.of("Amount"), null, null, new KeyboardConfig(123), null, true, 0, 0, null, null, c, 0, 0, 0);
            // One radio row per age unit; choosing row i stores i, and that row shows as selected.
            for (int i = 0; i < ChannelScreens.ageUnits.size(); i++) {
                // A final copy of i for the lambda to capture.
                int index = i;
                Texts.radioRow(c, (String) ((Pair) ChannelScreens.ageUnits.get(i)).getFirst(), unit.getIntValue() == i, () -> {
                    unit.setIntValue(index);
                    return kotlin.Unit.INSTANCE;
                });
            }
        } else if (kind == 5) {
            Long seconds = (Long) first;
            // OK is disabled while seconds is null.
            Buttons.button("OK", () -> ((Function1) second).invoke(seconds), null, seconds != null, false, c);
        } else {
            // Any other kind reruns customAgeDialog with bit 0 of the stored changed flags set.
            ChannelScreens.customAgeDialog((Function0) first, (Function1) second, c, changed | 1);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changedArg) {
        // This form does not check kind.
        Channel channel = (Channel) second;
        // The route is built at click time from the channel's key, for example "2/abc".
        Buttons.button("Settings", () -> ((Function1) first).invoke(new Route(Route.SETTINGS, channel.key(), null)), null, true, false,
                (Composer) composer);
        return kotlin.Unit.INSTANCE;
    }
}
