/*
 * Holds the title, description and dropdown input layout found by id in a form row's view; a
 * missing id leaves null.
 */
package app.kyc.form

import android.view.View
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.xgo.wallet.R

internal class DropdownViews(view: View) {
    var title: TextView? = view.findViewById(R.id.sns_title)
    var description: TextView? = view.findViewById(R.id.sns_description)
    var dropdown: TextInputLayout? = view.findViewById(R.id.sns_data_select_dropdown)
}
