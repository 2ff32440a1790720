/*
 * Holds the title, description and flagged phone input found by id in a form row's view; missing
 * ids leave null.
 */
package app.kyc.form

import android.view.View
import android.widget.TextView
import com.ixrevan.sns.core.widget.SNSFlaggedInputLayout
import com.xgo.wallet.R

internal class PhoneViews(view: View) {
    var title: TextView? = view.findViewById(R.id.sns_title)
    var description: TextView? = view.findViewById(R.id.sns_description)
    var phone: SNSFlaggedInputLayout? = view.findViewById(R.id.sns_phone)
}
