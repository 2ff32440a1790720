/*
 * Holds the title, description and date input found by id in a form row's view; a missing id
 * leaves that field null.
 */
package app.kyc.form

import android.view.View
import android.widget.TextView
import com.ixrevan.sns.core.widget.SNSDateInputLayout
import com.xgo.wallet.R

internal class DateViews(view: View) {
    var title: TextView? = view.findViewById(R.id.sns_title)
    var description: TextView? = view.findViewById(R.id.sns_description)
    var dateInput: SNSDateInputLayout? = view.findViewById(R.id.sns_data_date)
}
