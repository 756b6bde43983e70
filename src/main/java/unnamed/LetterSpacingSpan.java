/*
 * Applies a fixed letter spacing given in pixels. TextPaint expects spacing in ems, so the value
 * is divided by text size times horizontal scale.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan
extends MetricAffectingSpan {
    public final float spacing;

    public LetterSpacingSpan(float spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void updateDrawState(TextPaint tp) {
        float fontSize = tp.getTextSize() * tp.getTextScaleX();
        // A zero size would divide by zero, so the paint is left unchanged. Example: spacing 2 at
        // size 20 and scale 1 gives 0.1 em.
        if (fontSize == 0.0f) {
            return;
        }
        tp.setLetterSpacing(this.spacing / fontSize);
    }

    @Override
    public final void updateMeasureState(TextPaint tp) {
        float fontSize = tp.getTextSize() * tp.getTextScaleX();
        if (fontSize == 0.0f) {
            return;
        }
        tp.setLetterSpacing(this.spacing / fontSize);
    }
}
