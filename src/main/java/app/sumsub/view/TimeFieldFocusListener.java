/*
 * Opens the date-time input layout's picker whenever the view gains focus; losing focus is
 * ignored.
 */
package app.sumsub.view;

import android.view.View;

import com.ixrevan.sns.core.widget.SNSDateTimeInputLayout;

public final class TimeFieldFocusListener implements View.OnFocusChangeListener {


    /**
     * The layout whose picker opens; the focused view passed in is not used.
     */
    public final SNSDateTimeInputLayout inputLayout;

    public TimeFieldFocusListener(SNSDateTimeInputLayout inputLayout) {
        this.inputLayout = inputLayout;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        SNSDateTimeInputLayout layout = this.inputLayout;

        if (hasFocus) {
            layout.showPicker();
        }
    }
}
