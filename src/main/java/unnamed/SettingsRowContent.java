package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
/**
 * Deferred call that draws the outlined button (Texts.button) with the captured values.
 */
public final class SettingsRowContent implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final boolean filled;
    public final Function0 action;
    public final short flags;

    public SettingsRowContent(
        final int flags,
        final Function0 action,
        final Modifier modifier,
        final String text,
        final boolean filled
    ) {
        this.text = text;
        this.modifier = modifier;
        this.filled = filled;
        this.action = action;
        // Stored as a short, so bits above 15 are dropped.
        this.flags = (short)flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        invoke(
            (Composer)p1, 
            ((Integer)p2).intValue()
        );
        return Unit.INSTANCE;
    }

    private void invoke(Composer composer, int changed) {
        // The incoming changed is ignored. Bit 0 is set on the stored flags before updateChangedFlags.
        Texts.button(
            this.text, 
            this.modifier, 
            this.filled, 
            this.action,
            composer, 
            ModifierNodeAccess.updateChangedFlags(this.flags | 1)
        );
    }
}
