/*
 * Holds the title, description, checkbox container and error text found by id in a form row's
 * view; missing ids leave null.
 */
package app.kyc.form

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.xgo.wallet.R

internal class MultiSelectViews(view: View) {
    var title: TextView? = view.findViewById(R.id.sns_title)
    var description: TextView? = view.findViewById(R.id.sns_description)
    val checkboxContainer: LinearLayout? = view.findViewById(R.id.sns_checkbox_multiselect)
    val error: TextView? = view.findViewById(R.id.sns_error)
}
