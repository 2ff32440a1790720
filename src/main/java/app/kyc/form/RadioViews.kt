/*
 * Holds the title, description, radio group and error text found by id in a form row's view; the
 * group and error cannot be reassigned, and missing ids leave null.
 */
package app.kyc.form

import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import com.ixrevan.sns.core.widget.SNSTextView
import com.xgo.wallet.R

internal class RadioViews(view: View) {
    var title: SNSTextView? = view.findViewById(R.id.sns_title)
    var description: SNSTextView? = view.findViewById(R.id.sns_description)
    val radioGroup: RadioGroup? = view.findViewById(R.id.sns_radiogroup)
    val error: TextView? = view.findViewById(R.id.sns_error)
}
