/*
 * Holds the title, description, multi-file container and error text found by id in a form row's
 * view; missing ids leave null.
 */
package app.kyc.form

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.xgo.wallet.R

internal class MultiFileViews(view: View) {
    var title: TextView? = view.findViewById(R.id.sns_title)
    var description: TextView? = view.findViewById(R.id.sns_description)
    var fileContainer: LinearLayout? = view.findViewById(R.id.sns_data_multifile)
    val error: TextView? = view.findViewById(R.id.sns_error)
}
