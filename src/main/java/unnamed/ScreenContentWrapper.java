package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
/**
 * Holds every argument of one ScreenContent.render call, so the call can be repeated with
 * whichever composer later invokes it. The changedObject argument is not used.
 */
public final class ScreenContentWrapper implements Function2 {
    public final Function0 onClick;
    public final Function2 modifier;
    public final Modifier contentPadding;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 label;
    public final Shape colors;
    public final long containerColor;
    public final long contentColor;
    public final long shadowElevation;
    public final long tonalElevation;
    public final DisplayOptions shape;
    public final int changed;
    public final int changed1;

    public ScreenContentWrapper(Function0 onClick, Function2 modifier, Modifier contentPadding, Function2 leadingIcon,
            Function2 trailingIcon, Function2 label, Shape colors, long containerColor, long contentColor,
            long shadowElevation, long tonalElevation, DisplayOptions shape, int changed, int changed1) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.label = label;
        this.colors = colors;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.shadowElevation = shadowElevation;
        this.tonalElevation = tonalElevation;
        this.shape = shape;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Bit 0 is forced on in the first flag word before updateChangedFlags. The second word
        // passes through unchanged.
        int updatedChanged = ModifierNodeAccess.updateChangedFlags(changed | 1);
        int updatedChanged1 = ModifierNodeAccess.updateChangedFlags(changed1);
        ScreenContent.render(onClick, modifier, contentPadding, leadingIcon, trailingIcon, label, colors, containerColor,
                contentColor, shadowElevation, tonalElevation, shape, composer, updatedChanged, updatedChanged1);
        return Unit.INSTANCE;
    }
}
