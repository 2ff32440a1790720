/*
 * Handles the confirm button of a time picker opened after a date choice. It writes the picked
 * hour and minute into the shared Calendar, keeping the date already there, then formats the
 * result with the layout's dateTimeFormat and shows it in the edit text.
 */
package app.sumsub.view;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.timepicker.MaterialTimePicker;
import com.ixrevan.sns.core.widget.SNSDateTimeInputLayout;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

public final class TimeSelectionClickListener implements View.OnClickListener {

    public final Calendar calendar;
    public final MaterialTimePicker timePicker;
    public final SNSDateTimeInputLayout inputLayout;

    @Override
    public final void onClick(View view) {
        Calendar calendar = this.calendar;
        MaterialTimePicker tp = this.timePicker;
        SNSDateTimeInputLayout co = this.inputLayout;

        // Each step is skipped when the calendar is null, so a null calendar leaves the field
        // untouched.
        if (calendar != null) {
            int mod = 24;
            // Calendar field 11 is HOUR_OF_DAY and 12 is MINUTE. hour % 24 keeps the value within 0–23;
            // for example, 24 becomes 0.
            calendar.set(11, tp.getHour() % mod);
        }

        if (calendar != null) {
            int minutes = tp.getMinute();
            // Seconds and milliseconds are not reset; they keep whatever the earlier date
            // selection left.
            calendar.set(12, minutes);
        }

        if (calendar != null) {
            // For example, a date at midnight plus hour 14 and minute 30 gives that same day at
            // 14:30.
            Date time = calendar.getTime();

            if (time != null) {
                // With no format or no edit text, nothing is shown, but the calendar has already
                // been updated.
                DateFormat df = co.dateTimeFormat;
                String timeStr = df != null ? df.format(time) : null;
                if (timeStr != null) {
                    TextView where = co.getEditText();
                    if (where != null) {
                        where.setText(timeStr);
                    }
                }
            }
        }
    }

    public TimeSelectionClickListener(Calendar calendar, MaterialTimePicker timePicker, SNSDateTimeInputLayout inputLayout) {
        this.calendar = calendar;
        this.timePicker = timePicker;
        this.inputLayout = inputLayout;
    }

}
