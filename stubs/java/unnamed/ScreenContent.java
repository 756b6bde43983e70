package unnamed;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for material3's AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape,
 * colours, properties), shown in an android Dialog over the screen while it is in the composition: title, text,
 * then the buttons at the end. Back or a tap outside asks onDismissRequest.
 */
public final class ScreenContent {
    private ScreenContent() {
    }

    /**
     * shape, containerColor, iconColor and properties are ignored here, while material3 uses them
     * for the container and lets properties turn off dismissal by back or an outside tap.
     */
    public static void render(Function0 onDismiss, Function2 confirmButton, Modifier modifier, Function2 dismissButton,
            Function2 title, Function2 text, Shape shape, long containerColor, long iconColor, long titleColor,
            long textColor, DisplayOptions properties, Composer composer, int changed, int changed1) {
        composer.startRestartGroup(-2081346864);
        Object v = composer.rememberedValue();
        if (v == ComposerEmpty.EMPTY) {
            v = new DialogNode();
            composer.updateRememberedValue(v);
        }
        DialogNode dialog = (DialogNode) v;
        dialog.onDismiss = onDismiss;
        Modifier m = (modifier == null ? ModifierCompanion.INSTANCE : modifier).then(new Modifier.Padding(24f, 24f, 24f, 18f));
        UiSupport.startNode(composer, () -> dialog, new PlaceableResult(new SpacedArrangement(16f, null), SharedConstants.alignStart), m);
        // One fixed colour is the default for both title and text, where material3 takes onSurface
        // and onSurfaceVariant from the colour scheme.
        long content = ComposeOps.toColor(0xFF1D1B20L);
        if (title != null) part(title, ComposeOps.specified(titleColor) ? titleColor : content, DefaultValue.INSTANCE.headlineSmall, composer);
        if (text != null) part(text, ComposeOps.specified(textColor) ? textColor : content, DefaultValue.INSTANCE.bodyMedium, composer);
        UiSupport.startNode(composer, LayoutNode.factory, new PlaceableResult(new SpacedArrangement(8f, SharedConstants.alignEnd),
                SharedConstants.alignCenterVertically), SizeModifiers.fillMaxWidth);
        if (dismissButton != null) dismissButton.invoke(composer, 0);
        confirmButton.invoke(composer, 0);
        composer.end(true);
        composer.end(true);
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenContentWrapper(onDismiss, confirmButton, modifier, dismissButton, title, text, shape, containerColor,
                    iconColor, titleColor, textColor, properties, changed, changed1);
        }
    }

    private static void part(Function2 slot, long color, long size, Composer composer) {
        composer.startProviders(new ProvidedValue[] {TextSupport.localContentColor.provides(color), TextSupport.localFontSize.provides(size)});
        slot.invoke(composer, 0);
        composer.endProviders();
    }

    /** The dialog's node: a hidden placeholder in the screen, its children in the dialog's own view. */
    static final class DialogNode extends LayoutNode implements RememberObserver {
        final NodeView content = new NodeView(LayoutNode.context, this);
        final Dialog dialog = new Dialog(LayoutNode.context);
        Function0 onDismiss;

        DialogNode() {
            super(new View(LayoutNode.context));
            getView().setVisibility(View.GONE);
            ScrollView scroll = new ScrollView(LayoutNode.context);
            scroll.addView(content);
            dialog.setContentView(scroll, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            dialog.setOnCancelListener(d -> {
                dialog.show();
                if (onDismiss != null) onDismiss.invoke();
            });
        }

        @Override
        public ViewGroup getContainer() {
            return content;
        }

        @Override
        public void setModifier(Modifier modifier) {
            this.modifier = modifier;
            Modifier.Style s = new Modifier.Style(content.getResources().getDisplayMetrics().density);
            modifier.collect(s);
            content.setPadding(s.margin[0] + s.padding[0], s.margin[1] + s.padding[1], s.margin[2] + s.padding[2], s.margin[3] + s.padding[3]);
        }

        @Override
        public void onRemembered() {
            dialog.show();
        }

        @Override
        public void onForgotten() {
            dialog.dismiss();
        }
    }
}
