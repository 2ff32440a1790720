/*
 * Holds the title, description, file container and error text found by id in a form row's view;
 * the error reference cannot be reassigned, and missing ids leave null.
 */
package app.kyc.form

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.ixrevan.sns.core.widget.SNSTextView
import com.xgo.wallet.R

internal class FileViews(view: View) {
    var title: SNSTextView? = view.findViewById(R.id.sns_title)
    var description: SNSTextView? = view.findViewById(R.id.sns_description)
    var fileContainer: LinearLayout? = view.findViewById(R.id.sns_data_file)
    val error: TextView? = view.findViewById(R.id.sns_error)
}
