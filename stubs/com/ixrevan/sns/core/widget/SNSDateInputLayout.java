// Stand-in for the KYC SDK's date input (the SDK is not served): a Material TextInputLayout whose
// picker writes the chosen date into its EditText with the given DateFormat.
package com.ixrevan.sns.core.widget;

import android.app.DatePickerDialog;
import android.content.Context;
import android.util.AttributeSet;
import com.google.android.material.textfield.TextInputLayout;
import java.text.DateFormat;
import java.util.Calendar;

public class SNSDateInputLayout extends TextInputLayout {
    private DateFormat dateFormat = DateFormat.getDateInstance();

    public SNSDateInputLayout(Context context) { super(context); }
    public SNSDateInputLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setDateFormatter(DateFormat format) { this.dateFormat = format; }

    public void showPicker() {
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(getContext(), (picker, year, month, day) -> {
            calendar.set(year, month, day);
            if (getEditText() != null) getEditText().setText(dateFormat.format(calendar.getTime()));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /** The SDK's own (shrunk) name of showPicker, as its callers use it. */
    public void H() { showPicker(); }
}
