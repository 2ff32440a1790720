package app.sumsub.view;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeModel;
import com.ixrevan.sns.core.widget.SNSDateTimeInputLayout;

import java.util.Calendar;

import refs.ValueRef;
import theming.ThemedContextWrapper;

/**
 * After a date is confirmed, stores it in the calendar and opens a time picker seeded from the
 * remembered hour and minute.
 */
public final class DateTimePickerOpener implements MaterialPickerOnPositiveButtonClickListener {

    public final Calendar calendar;
    public final SNSDateTimeInputLayout inputLayout;
    public final ValueRef hourField;
    public final ValueRef minuteField;

    @Override
    public final void onPositiveButtonClick(Object obj) {
        Calendar calendar = this.calendar;
        SNSDateTimeInputLayout inputLayout = this.inputLayout;
        ValueRef hourRef = this.hourField;
        ValueRef minuteRef = this.minuteField;

        Long it = (Long) obj;

        int flags = SNSDateTimeInputLayout.FLAGS;
        // Resets the calendar to the picked date. TimeSelectionClickListener later sets hour and
        // minute on this same calendar.
        calendar.setTimeInMillis(it);

        Integer hour = (Integer) hourRef.value;
        Integer minute = (Integer) minuteRef.value;
        int pmPeriod = 1;
        // Starts at 00:00 AM. Each part stays 0 when its ref holds null.
        TimeModel timeModel = new TimeModel(0, 0, 10, 1);
        timeModel.minute = 0;
        timeModel.period = 0;
        timeModel.hour = 0;
        if (minute != null) {
            // Keeps minutes in range; for example, 75 becomes 15.
            timeModel.minute = minute.intValue() % 60;
        }
        if (hour != null) {
            int hourValue = hour;
            // Hours from 12 up mark PM; for example, 14 gives period 1 with hour 14.
            timeModel.period = hourValue < 12 ? 0 : pmPeriod;
            timeModel.hour = hourValue;
        }

        MaterialTimePicker tp = new MaterialTimePicker();
        Bundle bundle = new Bundle();
        // Arguments go straight in under the picker's own keys. Input mode 0 is the clock dial,
        // and zero resource ids leave title, buttons and theme at their defaults.
        bundle.putParcelable("TIME_PICKER_TIME_MODEL", timeModel);
        bundle.putInt("TIME_PICKER_INPUT_MODE", 0);
        bundle.putInt("TIME_PICKER_TITLE_RES", 0);
        bundle.putInt("TIME_PICKER_POSITIVE_BUTTON_TEXT_RES", 0);
        bundle.putInt("TIME_PICKER_NEGATIVE_BUTTON_TEXT_RES", 0);
        bundle.putInt("TIME_PICKER_OVERRIDE_THEME_RES_ID", 0);
        tp.setArguments(bundle);

        TimeSelectionClickListener callback = new TimeSelectionClickListener(calendar, tp, inputLayout);
        // Registered before showing, so the confirm click applies the time to the calendar.
        tp.positiveButtonListeners.add(callback);
        Context context = inputLayout.getContext();

        FragmentActivity activity = context instanceof FragmentActivity ? (FragmentActivity) context : null;

        FragmentManager fm;

        // Fall back to the activity behind a themed context wrapper
        if (activity == null || (fm = activity.getSupportFragmentManager()) == null) {
            Context context2 = inputLayout.getContext();

            ContextWrapper contextWrapper = context2 instanceof ThemedContextWrapper ? (ThemedContextWrapper) context2 : null;

            Context baseContext = contextWrapper != null ? contextWrapper.getBaseContext() : null;

            FragmentActivity baseActivity = baseContext instanceof FragmentActivity ? (FragmentActivity) baseContext : null;

            fm = baseActivity != null ? baseActivity.getSupportFragmentManager() : null;
            // If neither context yields a fragment manager, the picker is never shown.
            if (fm == null) {
                return;
            }
        }

        tp.show(fm, null);
    }

    public DateTimePickerOpener(Calendar calendar, SNSDateTimeInputLayout inputLayout, ValueRef hourField, ValueRef minuteField) {
        this.calendar = calendar;
        this.inputLayout = inputLayout;
        this.hourField = hourField;
        this.minuteField = minuteField;
    }

}
