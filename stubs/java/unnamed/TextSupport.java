package unnamed;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for material3's Text, drawn as a TextView: size in sp, weight, style, family, colour, alignment, line
 * height, max and min lines, ellipsis. The colour and size not given come from the content colour and text size
 * that the enclosing Surface or dialog provide.
 */
public final class TextSupport {
    private TextSupport() {
    }

    public static final CompositionLocal localContentColor = new CompositionLocal(() -> 0xFF000000L << 32);
    public static final CompositionLocal localFontSize = new CompositionLocal(() -> DefaultValue.INSTANCE.bodyLarge);

    /** While set, Text adds its string here and draws nothing: a text field takes its label's words so. */
    static StringBuilder capture;

    /**
     * letterSpacing is ignored, and only the font family is read from style, where material3
     * applies both in full.
     */
    public static void text(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle, FontWeights fontWeight,
            FontFamilies fontFamily, long letterSpacing, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, TextStyleSpec style, Composer composer, int changed, int changed1, int defaults) {
        if (capture != null) {
            capture.append(text);
            return;
        }
        if (!ComposeOps.specified(color)) color = (Long) composer.consume(localContentColor);
        if (!TextUnits.specified(fontSize)) fontSize = (Long) composer.consume(localFontSize);
        TextView view = UiSupport.widget(composer, () -> new TextView(LayoutNode.context), modifier);
        if (!TextUtils.equals(view.getText(), text)) view.setText(text);
        view.setTextColor(ComposeOps.argb(color));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, TextUnits.value(fontSize));
        // Weights of 600 and up are drawn bold and lighter ones plain, so 500 looks like 400,
        // where Compose draws each weight as given.
        boolean bold = fontWeight != null && fontWeight.weight >= 600;
        boolean italic = fontStyle != null && fontStyle.value == 1;
        if (fontFamily == null && style != null) fontFamily = style.fontFamily;
        view.setTypeface(Typeface.create(fontFamily != null ? fontFamily.typeface : Typeface.DEFAULT,
                bold && italic ? Typeface.BOLD_ITALIC : bold ? Typeface.BOLD : italic ? Typeface.ITALIC : Typeface.NORMAL));
        int align = textAlign == null ? 5 : textAlign.value;
        view.setGravity(align == 3 ? Gravity.CENTER_HORIZONTAL : align == 2 || align == 6 ? Gravity.END : Gravity.START);
        if (TextUnits.specified(lineHeight)) {
            view.setLineHeight(Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, TextUnits.value(lineHeight), view.getResources().getDisplayMetrics())));
        }
        boolean wrap = (defaults & 1 << 13) != 0 || softWrap;
        view.setMaxLines((defaults & 1 << 14) != 0 || maxLines <= 0 ? (wrap ? Integer.MAX_VALUE : 1) : maxLines);
        view.setMinLines((defaults & 1 << 15) != 0 || minLines <= 0 ? 1 : minLines);
        // Only overflow 2 (ellipsis) is honoured; Compose's clip and visible modes both leave the
        // text unellipsized here.
        view.setEllipsize((defaults & 1 << 12) == 0 && overflow == 2 ? TextUtils.TruncateAt.END : null);
    }
}
