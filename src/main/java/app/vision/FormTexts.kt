package app.vision

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView

// The text helpers of the questionnaire form rows and the SDK status screens.

/** This server text (HTML allowed) ready for a TextView. */
fun String.localize(context: Context): CharSequence = ActivityUtils.localize(this, context)

/** Same as [localize]. */
fun String.toStyledText(context: Context): CharSequence = localize(context)

/** A disabled field's text is greyed out; an enabled one's stays as it is. */
fun CharSequence.applyStatus(context: Context, isEnabled: Boolean): CharSequence {
    if (isEnabled) return this
    val text = SpannableString(this)
    text.setSpan(ForegroundColorSpan(Color.GRAY), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return text
}

/** Appends the required mark (" *") when [required]. */
fun CharSequence.withRequiredMark(context: Context, required: Boolean): CharSequence =
    if (required) SpannableStringBuilder(this).append(" *") else this

/** The links of this view's text call [onLinkClick] with their URL; null leaves them as they are. */
fun TextView.setOnLinkClickListener(onLinkClick: ((String) -> Unit)?) {
    if (onLinkClick != null) ActivityUtils.setOnLinkClick(this) { onLinkClick(it) }
}

/** Same as [setOnLinkClickListener]. */
fun TextView.bindListener(onLinkClick: ((String) -> Unit)?) = setOnLinkClickListener(onLinkClick)

/** The screen text [resId] in the session's language: the verification server's text of its name, else the app's. */
fun Context.loadString(resId: Int): String =
    app.sns.styles.AppServices.component?.strings?.getString(resources.getResourceEntryName(resId))?.toString() ?: getString(resId)

/** Same as [loadString]. */
fun getString(context: Context, resId: Int): String = context.loadString(resId)
