package html

import android.text.Spanned
import androidx.core.text.HtmlCompat

/** Reads a string as HTML (the strings hold colour spans, links and bold parts). */
object HtmlUtils {
    @JvmStatic
    fun fromHtml(source: String): Spanned = HtmlCompat.fromHtml(source, HtmlCompat.FROM_HTML_MODE_LEGACY)
}
