// Stand-in for the KYC SDK's date-and-time input (the SDK is not served): a Material TextInputLayout
// whose picker asks a date, then a time, and writes both into its EditText with dateTimeFormat.
package com.ixrevan.sns.core.widget;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.util.AttributeSet;
import com.google.android.material.textfield.TextInputLayout;
import java.text.DateFormat;
import java.util.Calendar;

public class SNSDateTimeInputLayout extends TextInputLayout {
    public DateFormat dateTimeFormat = DateFormat.getDateTimeInstance();

    public SNSDateTimeInputLayout(Context context) { super(context); }
    public SNSDateTimeInputLayout(Context context, AttributeSet attrs) { super(context, attrs); }



    public void showPicker() {
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(getContext(), (picker, year, month, day) -> {
            calendar.set(year, month, day);
            new TimePickerDialog(getContext(), (timePicker, hour, minute) -> {
                calendar.set(Calendar.HOUR_OF_DAY, hour);
                calendar.set(Calendar.MINUTE, minute);
                if (getEditText() != null) getEditText().setText(dateTimeFormat.format(calendar.getTime()));
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
