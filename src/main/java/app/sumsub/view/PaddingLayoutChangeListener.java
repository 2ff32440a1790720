/*
 * Keeps an input layout's text clear of its flag. On each layout change, it sets the edit text's
 * left padding to the changed view's right edge plus the flag padding.
 */
package app.sumsub.view;

import android.view.View;

import com.ixrevan.sns.core.widget.SNSFlaggedInputLayout;

public final class PaddingLayoutChangeListener implements View.OnLayoutChangeListener {

    public final SNSFlaggedInputLayout inputLayout;

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        SNSFlaggedInputLayout layout = this.inputLayout;

        View where = layout.getEditText();
        if (where != null) {
            // For example, a right edge of 48 and a flagPadding of 8 give a left padding of 56;
            // the other three sides keep their values.
            int currentPadding = where.getPaddingLeft();

            // With no flag drawable, the current left padding is written back, so the padding does
            // not change.
            boolean condition = layout.flagView.getDrawable() != null;

            // With a flag shown, the text starts after the flag's right edge
            int paddingLeft = condition ? right + layout.flagPadding : currentPadding;
            where.setPadding(paddingLeft, where.getPaddingTop(), where.getPaddingRight(), where.getPaddingBottom());
        }
    }

    public PaddingLayoutChangeListener(SNSFlaggedInputLayout inputLayout) {
        this.inputLayout = inputLayout;
    }

}
