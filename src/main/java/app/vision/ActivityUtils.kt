package app.vision

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment

/** Text and navigation helpers of the verification screens. */
object ActivityUtils {

    @JvmStatic
    fun getResString(context: Context, resId: Int): String = context.getString(resId)

    /** The string, or [default] when the resource does not exist. */
    @JvmStatic
    fun getStringOrDefault(context: Context, resId: Int, default: String): String =
        runCatching { context.getString(resId) }.getOrDefault(default)

    @JvmStatic
    fun getFormattedText(context: Context, resId: Int, vararg args: Any?): String =
        context.getString(resId, *args)

    /** The first of the string resources named [names] that exists, most specific first; else "". */
    @JvmStatic
    fun resolveString(context: Context, vararg names: String): String {
        for (name in names) {
            val id = context.resources.getIdentifier(name, "string", context.packageName)
            if (id != 0) return context.getString(id)
        }
        return ""
    }

    /** The text read as HTML; null stays null. */
    @JvmStatic
    fun toSpanned(text: CharSequence?, context: Context): Spanned? =
        text?.let { HtmlCompat.fromHtml(it.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY) }

    @JvmStatic
    fun resolveText(text: CharSequence?, context: Context): CharSequence? = toSpanned(text, context)

    @JvmStatic
    fun localize(text: CharSequence, context: Context): CharSequence = toSpanned(text, context) ?: text

    /** Shows [text] in [view]; no text hides it. */
    @JvmStatic
    fun showHint(view: TextView, text: CharSequence?) {
        view.text = text
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /** Links in the view's text call [onClick] with their URL instead of opening it. */
    @JvmStatic
    fun setOnLinkClick(view: TextView, onClick: (String) -> Unit) {
        val text = SpannableStringBuilder(view.text)
        text.getSpans(0, text.length, URLSpan::class.java).forEach { span ->
            val start = text.getSpanStart(span)
            val end = text.getSpanEnd(span)
            val flags = text.getSpanFlags(span)
            text.removeSpan(span)
            text.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = onClick(span.url)
            }, start, end, flags)
        }
        view.text = text
        view.movementMethod = LinkMovementMethod.getInstance()
    }

    /** Opens the system settings page of this app. */
    @JvmStatic
    fun openSettings(activity: Activity) {
        activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        )
    }

    @JvmStatic
    fun openSettings(fragment: Fragment) = openSettings(fragment.requireActivity())
}
