/*
 * Handles confirmation of a Material date picker. The selected time in milliseconds is written
 * into a shared Calendar, formatted with the given DateFormat and shown in the input layout's edit
 * text.
 */
package app.sumsub.view;

import android.widget.TextView;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.ixrevan.sns.core.widget.SNSDateInputLayout;

import java.text.DateFormat;
import java.util.Calendar;

public final class DateFieldSelectionListener implements MaterialPickerOnPositiveButtonClickListener {

    public final Calendar calendar;

    public final SNSDateInputLayout inputLayout;

    public final DateFormat dateFormat;

    @Override
    public final void onPositiveButtonClick(Object obj) {
        Calendar calendar = this.calendar;
        SNSDateInputLayout co = this.inputLayout;
        DateFormat df = this.dateFormat;
        // The picker's selection arrives as a boxed Long; any other type throws
        // ClassCastException.
        long it = (Long) obj;

        // The caller's Calendar is changed in place, so whoever shares it sees the chosen date.
        calendar.setTimeInMillis(it);
        TextView where = co.getEditText();
        // If the layout has no edit text, the calendar is still updated but no text is shown.
        if (where != null) where.setText(df.format(calendar.getTime()));
    }

    public DateFieldSelectionListener(Calendar calendar, SNSDateInputLayout co, DateFormat df) {
        this.calendar = calendar;
        this.inputLayout = co;
        this.dateFormat = df;
    }

}
