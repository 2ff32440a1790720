/*
 * Wraps text in one span, either a URL link or a foreground color. Each function returns an
 * immutable SpannedString copy.
 */
package app.support

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan

object SpanUtils {

    fun linkify(text: CharSequence, url: String) = SpannableStringBuilder().run {
        val span = URLSpan(url)
        // The builder starts empty, so start is 0 and the span covers the whole appended text.
        val start = length
        append(text)
        setSpan(span, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        SpannedString(this)
    }

    fun colorize(color: Int, text: CharSequence) = SpannableStringBuilder().run {
        val span = ForegroundColorSpan(color)
        val start = length
        append(text)
        setSpan(span, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        SpannedString(this)
    }
}
