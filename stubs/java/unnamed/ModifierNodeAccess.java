package unnamed;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.EditText;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for material3's OutlinedTextField, drawn as an EditText: its text follows value, each edit goes to
 * onValueChange, the label's words are its hint; single line or between min and max lines; the number keyboard.
 * Also Compose's updateChangedFlags.
 */
public final class ModifierNodeAccess {
    private ModifierNodeAccess() {
    }

    /**
     * placeholder, leadingIcon, keyboardActions, interactionSource and colors are never read, so
     * no placeholder or icon shows, unlike material3's OutlinedTextField, which draws them.
     */
    public static void textField(String value, Function1 onValueChange, Modifier modifier, boolean readOnly, TextStyleSpec style,
            Object label, Object placeholder, Object leadingIcon, KeyboardConfig keyboard, Object keyboardActions, boolean singleLine,
            int maxLines, int minLines, Object interactionSource, Object colors, Composer composer, int changed, int changed1, int changed2) {
        String hint = null;
        if (label instanceof kotlin.jvm.functions.Function2) {
            StringBuilder words = new StringBuilder();
            StringBuilder outer = TextSupport.capture;
            TextSupport.capture = words;
            try {
                ((kotlin.jvm.functions.Function2) label).invoke(composer, 0);
            } finally {
                TextSupport.capture = outer;
            }
            hint = words.toString();
        }
        Field field = UiSupport.widget(composer, () -> new Field(), modifier);
        field.onValueChange = onValueChange;
        if (!field.getText().toString().equals(value)) {
            field.updating = true;
            field.setText(value);
            field.setSelection(field.getText().length());
            field.updating = false;
        }
        field.setHint(hint);
        int type = keyboard != null && keyboard.number ? InputType.TYPE_CLASS_NUMBER : InputType.TYPE_CLASS_TEXT;
        field.setInputType(singleLine ? type : type | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        if (singleLine) {
            field.setSingleLine(true);
        } else {
            field.setMinLines(Math.max(1, minLines));
            field.setMaxLines(maxLines > 0 ? maxLines : Integer.MAX_VALUE);
        }
        if (style != null && style.fontFamily != null) field.setTypeface(style.fontFamily.typeface);
        // A read-only field cannot take focus here, while in material3 it can still be focused and
        // its text copied.
        field.setFocusable(!readOnly);
    }

    /** Compose's updateChangedFlags; a pass here recomposes every function, so the flags stay as they are. */
    public static int updateChangedFlags(int flags) {
        return flags;
    }

    static final class Field extends EditText implements TextWatcher {
        Function1 onValueChange;
        boolean updating;

        Field() {
            super(LayoutNode.context);
            setTypeface(Typeface.DEFAULT);
            addTextChangedListener(this);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!updating && onValueChange != null) onValueChange.invoke(s.toString());
        }
    }

    /** foundation's LazyLayoutPinnableItem(key, index, pinnedItems, content): the item's content, composed in place. */
    public static void showItem(Object key, int index, Object pinnedItems, ComposableLambdaImpl content, Composer composer, int changed) {
        // key, index and pinnedItems go unused, so nothing pins the item, unlike foundation, which
        // provides a pinnable container.
        content.invoke(composer, (changed >> 9) & 14);
    }

    /** CameraX's Threads.checkMainThread. */
    public static void checkMainThread() {
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) throw new IllegalStateException("Not in application's main thread");
    }
}
