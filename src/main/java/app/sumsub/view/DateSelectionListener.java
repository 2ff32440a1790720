/*
 * On date-picker confirmation, stores the picked milliseconds in a shared Calendar and sets the
 * formatted date as a DateFieldView's value.
 */
package app.sumsub.view;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import java.text.DateFormat;
import java.util.Calendar;

public final class DateSelectionListener implements MaterialPickerOnPositiveButtonClickListener {

    public final Calendar calendar;

    public final DateFieldView target;

    public final DateFormat dateFormat;

    @Override
    public final void onPositiveButtonClick(Object obj) {
        Calendar calendar = this.calendar;
        DateFieldView field = this.target;
        DateFormat df = this.dateFormat;
        // The selection must be a boxed Long, or this cast throws ClassCastException.
        long it = (Long) obj;
        calendar.setTimeInMillis(it);
        // The text goes through the field's setValue rather than straight into an edit text.
        field.setValue(df.format(calendar.getTime()));
    }

    public DateSelectionListener(Calendar calendar, DateFieldView t, DateFormat df) {
        this.calendar = calendar;
        this.target = t;
        this.dateFormat = df;
    }

}
