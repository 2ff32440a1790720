package app.text

import android.content.Context
import android.widget.TextView
import app.vision.applyStatus
import app.vision.localize
import app.vision.setOnLinkClickListener

// The text helpers of the questionnaire form rows, under the names these rows use.

/** This server text (HTML allowed) ready for a TextView. */
fun String.resolveText(context: Context): CharSequence = localize(context)

/** A disabled field's text is greyed out. */
fun CharSequence.formatText(context: Context, isEnabled: Boolean): CharSequence = applyStatus(context, isEnabled)

/** The links of this view's text call [onLinkClick]. */
fun TextView.bindTextChanged(onLinkClick: ((String) -> Unit)?) = setOnLinkClickListener(onLinkClick)
