/*
 * Holds the title, description and text input layout found by id in a form row's view; missing ids
 * leave null.
 */
package app.kyc.form

import android.view.View
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.xgo.wallet.R

internal class TextViews(view: View) {
    var title: TextView? = view.findViewById(R.id.sns_title)
    var description: TextView? = view.findViewById(R.id.sns_description)
    var textInput: TextInputLayout? = view.findViewById(R.id.sns_data_text)
}
