/*
 * Shared Compose helpers used by the screens. remember caches a value in the composer's current
 * slot. rememberActionHandler builds on it to keep one runner per screen and shows the runner's
 * error as a notice. screenScaffold lays out the top bar, the body and an optional bottom bar.
 * Every dialog goes through dialog(), which passes title, text and buttons to
 * ScreenContent.render. content() and button() turn plain code into the composable lambdas those
 * slots take.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The screen scaffold (top bar with back arrow, title and actions; content; bottom bar), the dialogs and the action runner. */
public final class CommonUi {
    private CommonUi() {
    }

    /**
     * Returns the value stored in the current slot. On the first composition the slot is still
     * EMPTY, so init builds the value and it is stored. Later recompositions at the same position
     * get that value without running init.
     */
    static Object remember(Composer c, Function0 init) {
        Object v = c.rememberedValue();
        if (v == ComposerEmpty.EMPTY) {
            v = init.invoke();
            c.updateRememberedValue(v);
        }
        return v;
    }

    /** The runner of this screen; its failure shows as a notice. */
    public static ActionHandler rememberActionHandler(Composer c) {
        // The handler comes from remember, so its job and error state survive recomposition.
        ActionHandler handler = (ActionHandler) remember(c, ActionHandler::new);
        String error = (String) handler.error.getValue();
        // Different group keys for the shown and hidden notice keep the slot layout consistent
        // when an error appears or is cleared.
        c.startReplaceGroup(error == null ? 1 : 2);
        // Dismissing sets error to null, so the notice disappears on the next recomposition.
        if (error != null) noticeDialog(error, () -> {
            handler.error.setValue(null);
            return kotlin.Unit.INSTANCE;
        }, c, 0);
        c.end(false);
        return handler;
    }

    /** A full screen: top bar, a padded scrolling column (fixed: not scrolled), and the bottom bar if any. */
    public static void screenScaffold(String title, String subtitle, Function0 onBack, Function3 topActions, Function3 bottomBar, boolean fixed,
            Function3 content, Composer c, int changed, int defaults) {
        ColorPalette p = ThemeSupport.currentPalette(c);
        Texts.column(c, SizeModifiers.fillMaxSize, 0f, () -> {
            // Top bar on the surfaceVariant background with padding 4, 4, 8, 4, holding the back
            // button, the title column and any actions.
            Texts.row(c, PaddingModifiers.padding(ActivitySupport.background(SizeModifiers.fillMaxWidth, p.surfaceVariant, NodeSupport.rectangle),
                    4f, 4f, 8f, 4f, 0), 4f, () -> {
                // The back arrow is a text glyph inside an icon button; clicking it calls onBack.
                Buttons.iconButton(onBack::invoke, null, true, null, null, null, (cc, ch) -> {
                    Texts.text((Composer) cc, "←", null, 0L, TextUnits.spFromInt(20), null, false, null);
                    return kotlin.Unit.INSTANCE;
                }, c, 0, 0);
                // Weight 1 with fill lets the title column take the row's spare width, which
                // pushes the actions to the end.
                Texts.column(c, new WeightModifier(1f, true), 0f, () -> {
                    TextSupport.text(title, null, 0L, TextUnits.spFromInt(18), null, FontWeights.semiBold, null, 0L, null, 0L, 2, false, 1, 0, null, c,
                            0, 0, 0);
                    c.startReplaceGroup(subtitle == null ? 1 : 2);
                    if (subtitle != null) TextSupport.text(subtitle, null, p.secondaryText, TextUnits.spFromInt(13), null, null, null, 0L, null, 0L, 2,
                            false, 1, 0, null, c, 0, 0, 0);
                    c.end(false);
                });
                // Keys 3 and 4, like 5 and 6 below, are distinct from each other and from the
                // subtitle's 1 and 2, so each optional part gets its own group.
                c.startReplaceGroup(topActions == null ? 3 : 4);
                if (topActions != null) topActions.invoke(LayoutScope.INSTANCE, c, 0);
                c.end(false);
            });
            // The body takes the height left over after the top bar and the bottom bar.
            Modifier body = new WeightModifier(1f, true).then(SizeModifiers.fillMaxWidth);
            // With fixed true, no scroll modifiers are added.
            if (!fixed) {
                // rememberSaveable with ScrollState.saver keeps the scroll position, starting at
                // 0, across recreation.
                ScrollState scroll = (ScrollState) RememberUtils.rememberSaveable(new Object[0], ScrollState.saver, () -> new ScrollState(0), c, 0);
                body = body.then(new ScrollContainerElement(null, null, null, scroll.interactionSource, DragOrientation.Vertical, scroll, true, true))
                        .then(new ScrollLayoutElement(scroll));
            }
            // Adds symmetric padding (16 and 8) to the body modifier, then draws the content in
            // that column.
            Texts.column(c, LayoutHelpers.paddingSymmetric(body, 16f, 8f, 0), 0f, () -> content.invoke(LayoutScope.INSTANCE, c, 0));
            c.startReplaceGroup(bottomBar == null ? 5 : 6);
            if (bottomBar != null) Texts.bottomBar(bottomBar, c, 0);
            c.end(false);
        });
    }

    /**
     * Adapts a Consumer of Composer to the two-argument composable lambda that slots take. The
     * changed flags are ignored.
     */
    static Function2 content(java.util.function.Consumer<Composer> body) {
        return (cc, ch) -> {
            body.accept((Composer) cc);
            return kotlin.Unit.INSTANCE;
        };
    }

    /**
     * A dialog button that calls onClick only when pressed.
     */
    static Function2 button(String text, boolean enabled, Function0 onClick) {
        return content(cc -> Buttons.button(text, onClick::invoke, null, enabled, false, cc));
    }

    static void dialog(Function0 onDismiss, Function2 confirm, Function2 dismiss, String title, Function2 text, Composer c) {
        // A null title gives no title slot. The other slots and colours are passed as null or 0.
        ScreenContent.render(onDismiss::invoke, confirm, null, dismiss, title == null ? null : content(cc -> Texts.text(cc, title, null, 0L, 0L, null,
                false, null)), text, null, 0L, 0L, 0L, 0L, null, c, 0, 0);
    }

    /** A dialog with one text field; OK gives the trimmed text, at most maxLength long, when it is not blank. */
    public static void textFieldDialog(String title, String initial, int maxLength, Function0 onDismiss, Function1 onConfirm, Composer c, int changed) {
        // The typed text is remembered, so it survives recomposition; a null initial starts empty.
        MutableState value = (MutableState) remember(c, () -> StateFactory.mutableStateOf(initial == null ? "" : initial));
        // OK is enabled only when the trimmed text is non-empty, and it passes on the trimmed
        // text.
        String trimmed = ((String) value.getValue()).trim();
        dialog(onDismiss, button("OK", !trimmed.isEmpty(), () -> onConfirm.invoke(trimmed)), button("Cancel", true, onDismiss), title,
                content(cc -> ModifierNodeAccess.textField((String) value.getValue(), v -> {
                    String s = (String) v;
                    // Input longer than maxLength is cut before trimming: with maxLength 5,
                    // pasting "abcdefg" keeps "abcde".
                    value.setValue(s.length() > maxLength ? s.substring(0, maxLength) : s);
                    return kotlin.Unit.INSTANCE;
                }, SizeModifiers.fillMaxWidth, false, null, null, null, null, null, null, true, 0, 0, null, null, cc, 0, 0, 0)), c);
    }

    public static void noticeDialog(String text, Function0 onDismiss, Composer c, int changed) {
        // OK and an outside dismiss both call onDismiss. The notice has no title and no second
        // button.
        dialog(onDismiss, button("OK", true, onDismiss), null, null, content(cc -> Texts.text(cc, text, null, 0L, 0L, null, false, null)), c);
    }

    /** The body, the code as a QR image and as text, with Copy and Done. */
    public static void codeDialog(String title, String body, String code, Function0 onDismiss, Composer c, int changed) {
        // The context is read from the composition to reach the clipboard service.
        Context context = (Context) c.consume(AndroidLocals.context);
        dialog(onDismiss, button("Done", true, onDismiss), button("Copy", true, () -> {
            ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(title, code));
            return kotlin.Unit.INSTANCE;
        }), title, content(cc -> Texts.column(cc, null, 8f, () -> {
            Texts.text(cc, body, null, 0L, 0L, null, false, null);
            // The QR image is fixed at 220 by 220.
            QrScanner.qrImage(code, "QR code", new SizeElement(220f, 220f, Float.NaN, Float.NaN, false, false), cc);
            Texts.text(cc, code, null, 0L, TextUnits.spFromInt(13), null, false, FontFamilies.monospace);
        })), c);
    }

    /**
     * Confirm calls only onConfirm, not onDismiss, so closing the dialog after confirming is up to
     * onConfirm.
     */
    public static void confirmDialog(String title, String body, String confirmLabel, Function0 onConfirm, Function0 onDismiss, Composer c, int changed) {
        dialog(onDismiss, button(confirmLabel, true, onConfirm), button("Cancel", true, onDismiss), title,
                content(cc -> Texts.text(cc, body, null, 0L, 0L, null, false, null)), c);
    }
}
