/*
 * Chains a time picker after a date picker. When the date is confirmed, the shared Calendar is set
 * to it and a 24-hour Material time picker opens, prefilled from the hour and minute refs.
 * Confirming that picker runs TimeSelectionClickListener on the same Calendar, which adds the time
 * and writes the text. The picker is shown through the fragment manager of the activity behind the
 * input layout's context, and not at all if no such activity is found.
 */
package app.sumsub.view;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeFormat;
import com.ixrevan.sns.core.widget.SNSDateTimeInputLayout;

import java.util.Calendar;

import kotlin.jvm.internal.Ref;
import androidx.appcompat.view.ContextThemeWrapper;

public final class DateTimePickerOpener implements MaterialPickerOnPositiveButtonClickListener {

    public final Calendar calendar;
    public final SNSDateTimeInputLayout inputLayout;
    /**
     * The hour and minute refs are read when the click happens, not at construction, so later
     * writes into them still prefill the picker.
     */
    public final Ref.ObjectRef<Integer> hourField;
    public final Ref.ObjectRef<Integer> minuteField;

    @Override
    public final void onPositiveButtonClick(Object obj) {
        Calendar calendar = this.calendar;
        SNSDateTimeInputLayout inputLayout = this.inputLayout;
        Ref.ObjectRef<Integer> hourRef = this.hourField;
        Ref.ObjectRef<Integer> minuteRef = this.minuteField;

        Long it = (Long) obj;

        calendar.setTimeInMillis(it);

        Integer hour = hourRef.element;
        Integer minute = minuteRef.element;
        // Starts at 00:00 on a 24-hour clock dial. Each part stays 0 when its ref holds null.
        MaterialTimePicker.Builder builder = new MaterialTimePicker.Builder()
                .setTimeFormat(TimeFormat.CLOCK_24H)
                .setInputMode(MaterialTimePicker.INPUT_MODE_CLOCK)
                .setHour(0)
                .setMinute(0);
        if (minute != null) {
            // Minutes are folded into 0–59, so 75 becomes 15; the hour is passed on unchanged.
            builder.setMinute(minute.intValue() % 60);
        }
        if (hour != null) {
            builder.setHour(hour);
        }
        MaterialTimePicker tp = builder.build();

        // Uses the same Calendar, so the time picked later is applied to the date just chosen.
        TimeSelectionClickListener callback = new TimeSelectionClickListener(calendar, tp, inputLayout);
        tp.addOnPositiveButtonClickListener(callback);
        Context context = inputLayout.getContext();

        // Direct case: the layout's context is itself the hosting activity.
        FragmentActivity activity = context instanceof FragmentActivity ? (FragmentActivity) context : null;

        FragmentManager fm;

        // Fall back to the activity behind a themed context wrapper
        if (activity == null || (fm = activity.getSupportFragmentManager()) == null) {
            Context context2 = inputLayout.getContext();

            // Only AppCompat's ContextThemeWrapper is unwrapped, and only one level deep; any
            // other wrapper leads to no fragment manager.
            ContextWrapper contextWrapper = context2 instanceof ContextThemeWrapper ? (ContextThemeWrapper) context2 : null;

            Context baseContext = contextWrapper != null ? contextWrapper.getBaseContext() : null;

            FragmentActivity baseActivity = baseContext instanceof FragmentActivity ? (FragmentActivity) baseContext : null;

            fm = baseActivity != null ? baseActivity.getSupportFragmentManager() : null;
            if (fm == null) {
                // With no activity found, the picker is built but never shown, and the date
                // already written to the calendar stays.
                return;
            }
        }

        // Passes no tag, so the shown picker can't later be found by tag.
        tp.show(fm, null);
    }

    public DateTimePickerOpener(Calendar calendar, SNSDateTimeInputLayout inputLayout, Ref.ObjectRef<Integer> hourField, Ref.ObjectRef<Integer> minuteField) {
        this.calendar = calendar;
        this.inputLayout = inputLayout;
        this.hourField = hourField;
        this.minuteField = minuteField;
    }

}
