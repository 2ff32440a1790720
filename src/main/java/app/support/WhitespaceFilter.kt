/*
 * Removes every whitespace character from text entering a field that uses it as an InputFilter.
 */
package app.support

import android.text.InputFilter
import android.text.Spanned

class WhitespaceFilter : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int,
    ): CharSequence? {
        // The returned string replaces source[start, end). Typing or pasting "a b" inserts "ab",
        // and all-whitespace input inserts nothing.
        return buildString {
            for (i in start until end) {
                val char = source[i]

                if (!Character.isWhitespace(char)) {
                    append(char)
                }
            }
        }
    }
}
