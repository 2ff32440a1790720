/*
 * Holds the title, description and flagged country input found by id in a form row's view; a
 * missing id leaves null.
 */
package app.kyc.form

import android.view.View
import android.widget.TextView
import com.ixrevan.sns.core.widget.SNSFlaggedInputLayout
import com.xgo.wallet.R

internal class CountryViews(view: View) {
    var title: TextView? = view.findViewById(R.id.sns_title)
    var description: TextView? = view.findViewById(R.id.sns_description)
    var country: SNSFlaggedInputLayout? = view.findViewById(R.id.sns_data_country)
}
