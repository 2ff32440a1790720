/*
 * A date field that cannot be typed into; the user picks a date from a Material date picker. Focus
 * changes go to FieldFocusListener and clicks to SwitchClickListener. DateSelectionListener writes
 * the chosen date back, using the same UTC calendar and date format that parsed the current value.
 */
package app.sumsub.view

import android.content.Context
import android.text.InputType
import androidx.fragment.app.FragmentActivity
import app.observers3.SwitchClickListener
import app.sns.assets.IconProvider
import app.sns.styles.AppServices
import com.google.android.material.datepicker.MaterialDatePicker
import com.xgo.wallet.R
import java.text.DateFormat
import java.util.Calendar
import java.util.TimeZone

class DateFieldView @JvmOverloads constructor(
    context: Context
) :
    ApplicantDataFieldView(context, null, R.attr.sns_applicantDataFieldViewStyle) {

    companion object {
        const val DEFAULT_INPUT_FLAGS = InputType.TYPE_NULL
    }

    init {
        setFocusable(true)
        setFocusableInTouchMode(true)

        inputLayout?.editText?.onFocusChangeListener = FieldFocusListener(this, 0)
        inputLayout?.editText?.setOnClickListener(SwitchClickListener(this, 23))
        inputLayout?.endIconDrawable = AppServices.get<IconProvider>().getIcon(context, "iconMore")
        // With no key listener, typing cannot change the text, so the value only changes through
        // the picker.
        inputLayout?.editText?.keyListener = null

    }

    fun showDatePicker() {
        val now = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        val df = DateFormat.getDateInstance()
        // Parsing in UTC matches the picker, whose selection is UTC milliseconds, so the same day
        // round-trips.
        df.timeZone = now.timeZone
        try {
            now.time = df.parse(value)
        } catch (ignored: Exception) {
            // an unparsable value keeps the current date
        }
        val builder = MaterialDatePicker.Builder.datePicker()
        builder.setSelection(now.timeInMillis)
        val datePicker = builder.build()
        datePicker.addOnPositiveButtonClickListener(DateSelectionListener(now, this, df))
        // The view's context must be a FragmentActivity, or this cast throws ClassCastException.
        datePicker.show((context as FragmentActivity).supportFragmentManager, null)
    }
}
