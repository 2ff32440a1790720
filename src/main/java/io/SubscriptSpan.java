package io;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Applies the same change for measuring and drawing, so the measured size and the drawn text
 * always agree.
 */
public final class SubscriptSpan extends MetricAffectingSpan {
    // Shrinks the text to three quarters and lowers it by half the ascent.
    public final void applySubscriptStyle(TextPaint textPaint) {
        textPaint.setTextSize(textPaint.getTextSize() * 0.75f);
        // ascent() is negative and is read after the resize, so the drop is half the smaller
        // font's ascent; the int cast truncates toward zero.
        textPaint.baselineShift -= (int) (textPaint.ascent() / 2.0f);
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        applySubscriptStyle(textPaint);
    }

    @Override // android.text.style.MetricAffectingSpan
    public final void updateMeasureState(TextPaint textPaint) {
        applySubscriptStyle(textPaint);
    }
}
