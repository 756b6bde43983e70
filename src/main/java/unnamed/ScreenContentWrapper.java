/*
 * A stored call that re-runs ScreenContent.render with the arguments captured at construction. It
 * is a Function2 over a composer and a changed value, and that changed value is ignored. Before
 * the call, both captured masks go through updateChangedFlags, with bit 0 forced on in the first.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
public final class ScreenContentWrapper implements Function2 {
    public final Function0 onDismiss;
    public final Function2 confirmButton;
    public final Modifier modifier;
    public final Function2 dismissButton;
    public final Function2 title;
    public final Function2 text;
    public final Shape shape;
    public final long containerColor;
    public final long iconColor;
    public final long titleColor;
    public final long textColor;
    public final DisplayOptions properties;
    /**
     * The two change masks from the original call, passed to render as its last two mask arguments
     * after updating.
     */
    public final int changed;
    public final int changed1;

    public ScreenContentWrapper(Function0 onDismiss, Function2 confirmButton, Modifier modifier, Function2 dismissButton,
            Function2 title, Function2 text, Shape shape, long containerColor, long iconColor,
            long titleColor, long textColor, DisplayOptions properties, int changed, int changed1) {
        this.onDismiss = onDismiss;
        this.confirmButton = confirmButton;
        this.modifier = modifier;
        this.dismissButton = dismissButton;
        this.title = title;
        this.text = text;
        this.shape = shape;
        this.containerColor = containerColor;
        this.iconColor = iconColor;
        this.titleColor = titleColor;
        this.textColor = textColor;
        this.properties = properties;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Bit 0 is set on the first mask before updating; the second mask is updated as it is.
        int updatedChanged = ModifierNodeAccess.updateChangedFlags(changed | 1);
        int updatedChanged1 = ModifierNodeAccess.updateChangedFlags(changed1);
        ScreenContent.render(onDismiss, confirmButton, modifier, dismissButton, title, text, shape, containerColor,
                iconColor, titleColor, textColor, properties, composer, updatedChanged, updatedChanged1);
        return Unit.INSTANCE;
    }
}
