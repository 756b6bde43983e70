package unnamed;

import android.widget.Button;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Stand-in for material3's Button, OutlinedButton and IconButton. */
public final class Buttons {
    private Buttons() {
    }

    /** A button with a word on it, filled or outlined. */
    public static void button(String text, Function0 onClick, Modifier modifier, boolean enabled, boolean filled, Composer composer) {
        Button view = UiSupport.widget(composer, () -> new Button(LayoutNode.context), modifier);
        view.setText(text);
        view.setEnabled(enabled);
        view.setAllCaps(false);
        view.setAlpha(filled ? 1f : 0.85f);
        view.setOnClickListener(v -> onClick.invoke());
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, shape, content): a 48 dp clickable box around content. */
    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource, Object shape,
            Function2 content, Composer composer, int changed, int defaults) {
        // colors, interactionSource and shape are ignored here, though material3's IconButton uses
        // them; bit 4 of defaults means enabled took its default, true.
        Modifier m = (modifier == null ? ModifierCompanion.INSTANCE : modifier).then(new SizeElement(48f, 48f, Float.NaN, Float.NaN, false, false))
                .then(new Modifier.Click(onClick, enabled || (defaults & 4) != 0, null));
        UiSupport.startNode(composer, LayoutNode.factory, BoxLayouts.CENTER, m);
        content.invoke(composer, 0);
        composer.end(true);
    }
}
