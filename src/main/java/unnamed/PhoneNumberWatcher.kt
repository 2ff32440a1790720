/*
 * Formats typed digits as a phone number while the user edits. onTextChanged computes the
 * formatted form of the new text, and afterTextChanged writes it back into the Editable, with
 * isUpdating keeping the rewrite from re-triggering itself.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import java.util.Locale
import java.util.regex.Pattern

class PhoneNumberWatcher : TextWatcher {
    private var isUpdating = false
    private var text: String? = null
    override fun beforeTextChanged(sequence: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {
        val text = sequence.toString()
        if (text != this.text && !isUpdating) {
            this.text = PhoneFormatter.format(text)
        }
    }

    override fun afterTextChanged(editable: Editable) {
        // clear and insert fire this watcher again; the flag makes those nested calls skip.
        if (isUpdating) return
        isUpdating = true
        editable.clear()
        editable.insert(0, text)
        isUpdating = false
    }

    companion object PhoneFormatter {
        fun format(input: String): String {
            val pattern = Pattern.compile("\\D")
            var phone = pattern.matcher(input).replaceAll("")
            // Only digits count, and more than nine are cut to the first nine. Examples: 5551
            // gives 555-1, 5551234 gives 555-12-34, 123456789012 gives 123-45-6789.
            return when (phone.length) {
                in 0..3 -> phone
                in 10..Int.MAX_VALUE -> format(phone.substring(0, 9))
                in 4..5 -> String.format(
                    Locale.US,
                    "%s-%s",
                    phone.substring(0, 3),
                    phone.substring(3)
                )
                else -> String.format(
                    Locale.US,
                    "%s-%s-%s",
                    phone.substring(0, 3),
                    phone.substring(3, 5),
                    phone.substring(5)
                )
            }
        }
    }
}
