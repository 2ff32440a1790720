/*
 * Holds the title, description and date-time input found by id in a form row's view; a missing id
 * leaves null.
 */
package app.kyc.form

import android.view.View
import android.widget.TextView
import com.ixrevan.sns.core.widget.SNSDateTimeInputLayout
import com.xgo.wallet.R

internal class DateTimeViews(view: View) {
    var title: TextView? = view.findViewById(R.id.sns_title)
    var description: TextView? = view.findViewById(R.id.sns_description)
    var dateTimeInput: SNSDateTimeInputLayout? = view.findViewById(R.id.sns_data_datetime)
}
