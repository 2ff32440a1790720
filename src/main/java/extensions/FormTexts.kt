package extensions

import android.content.Context
import android.widget.TextView
import app.vision.applyStatus
import app.vision.localize as localizeText
import app.vision.setOnLinkClickListener

// The text helpers of the questionnaire form rows, under the names these rows use.

fun String.localize(context: Context): CharSequence = localizeText(context)

/** A disabled field's text is greyed out. */
fun CharSequence.applyState(context: Context, isEnabled: Boolean): CharSequence = applyStatus(context, isEnabled)

/** The links of this view's text call [onLinkClick]. */
fun TextView.bindChange(onLinkClick: ((String) -> Unit)?) = setOnLinkClickListener(onLinkClick)

/** The screen text [resId] in the session's language. */
fun Context.resolveString(resId: Int): CharSequence = getText(resId)
