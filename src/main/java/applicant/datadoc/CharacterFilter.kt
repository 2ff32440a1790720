package applicant.datadoc

import android.text.InputFilter
import android.text.Spanned

/** Input filter of a phone field: keeps digits and a plus sign, drops every other character. */
class CharacterFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val kept = StringBuilder()
        for (i in start until end) {
            val c = source[i]
            if (c.isDigit() || c == '+') kept.append(c)
        }
        // null keeps the input as it is
        return if (kept.length == end - start) null else kept
    }
}
