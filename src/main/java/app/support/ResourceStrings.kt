/*
 * Wraps a Context to look up dimensions, colours, strings and string ids by name. Its formatter
 * puts styled arguments back into the formatted text.
 */
package app.support

import android.content.Context
import android.text.SpannableStringBuilder
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.xgo.wallet.R

class ResourceStrings(val context: Context) {

    fun getQrSize(): Int = context.resources.getDimensionPixelSize(R.dimen.qr_size)

    /**
     * The argument is treated as a colour resource id and resolved to a colour int.
     */
    fun resolveValue(attributeResourceId: Int): Int =
        ContextCompat.getColor(context, attributeResourceId)

    fun getString(@StringRes resourceId: Int): String =
        context.getString(resourceId)

    fun getString(@StringRes resourceId: Int, vararg args: Any?): String =
        context.getString(resourceId, *args)

    fun getFormattedString(@StringRes resourceId: Int, vararg args: Any?): String =
        context.getString(resourceId, *args)

    /**
     * An unknown name yields 0 from getIdentifier; null comes only if the lookup throws.
     */
    fun getStringResourceId(stringResourceName: String): Int? = try {
        context.resources.getIdentifier(stringResourceName, "string", context.packageName)
    } catch (exception: Exception) {
        null
    }

    /**
     * Formatting turns the arguments into plain text, so each word is found in order after the
     * previous match. A CharSequence argument is swapped back in with its spans. A word that is
     * not found resets the search to the start.
     */
    fun formatHighlighted(
        stringResourceId: Int,
        vararg words: Any,
    ): CharSequence = SpannableStringBuilder(
        context.getString(
            stringResourceId,
            *words,
        ),
    )
        .apply {
            var startIndex = 0
            words.forEach {
                val word = it.toString()
                startIndex = indexOf(word, startIndex)
                if (startIndex != -1) {
                    if (it is CharSequence) {
                        replace(startIndex, startIndex + word.length, it)
                    }
                    startIndex += word.length
                }
            }
        }
}
