/*
 * Keeps an EditText showing a comma-grouped amount and reports the parsed BigDecimal to
 * onAmountChanged after every edit. afterTextChanged detaches the watcher and can cut the text to
 * two decimals. It then parses with AmountParser and writes back either the raw text or the
 * formatted number through setTextKeepingCursor, and finally re-attaches the watcher. The parser,
 * symbols and formatters live in the companion and are shared by every instance.
 */
package app.observers3

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.ParseException

class AmountTextWatcher @JvmOverloads constructor(
    private var editText: EditText,
    private var limitDecimals: Boolean = false,
    val onAmountChanged: (BigDecimal) -> Unit
) : TextWatcher {
    companion object {
        val parser = AmountParser()

        /**
         * Separators are fixed rather than taken from the locale, so ',' is always grouping and
         * '.' always decimal.
         */
        val symbols = DecimalFormatSymbols().apply {
            groupingSeparator = ','
            decimalSeparator = '.'
        }

        /**
         * At most two fraction digits, rounded half-even: 1234.5 formats as "1,234.5" and 0.125 as
         * "0.12".
         */
        val formatter = DecimalFormat("###,###,##0.##", symbols).apply {
            isParseBigDecimal = true
        }

        val preciseFormatter = DecimalFormat("###,###,##0.##########", symbols).apply {
            isParseBigDecimal = true
        }
    }

    class AmountParser {
        /**
         * Commas are stripped before parsing and the result is made positive. Anything
         * DecimalFormat rejects, such as "", falls back to toBigDecimalOrNull and then to ZERO.
         */
        fun parse(text: CharSequence?): BigDecimal {
            if (text == null) return BigDecimal.ZERO
            var result = try {
                val parseResult = preciseFormatter.parse(
                    text.toString().replace(symbols.groupingSeparator.toString(), "", true)
                )
                BigDecimal(parseResult.toString()).abs()
            } catch (e: Exception) {
                text.toString().toBigDecimalOrNull() ?: BigDecimal.ZERO
            }
            return result
        }
    }

    /**
     * Shifts the cursor by the change in length. Example: "1234" with the cursor at 4 becomes
     * "1,234", so the cursor moves to 4 + 5 - 4 = 5.
     */
    private fun setTextKeepingCursor(text: String, position: Int, originalLength: Int) {
        editText.setText(text)
        val newCursor = position + editText.text.length - originalLength
        if (editText.hasFocus()) {
            if (newCursor <= editText.text.length) {
                editText.setSelection(maxOf(newCursor, 0))
            } else {
                editText.setSelection(editText.text.length - 1)
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        // Without this, setText would call afterTextChanged again from inside itself. The watcher
        // is re-added below even when parsing fails.
        editText.removeTextChangedListener(this)
        try {
            val length = editText.text.length
            val cursorPosition = editText.selectionStart
            // Cuts rather than rounds: "12.345" becomes "12.34".
            val limitedEditable = if (limitDecimals && s.contains(".")) {
                s.subSequence(
                    0,
                    kotlin.math.min(s.indexOf(".") + 3, s.length)
                ).toString()
            } else {
                s.toString()
            }
            val parsed = parser.parse(limitedEditable)
            // While the user types "12." or "12.50", the text is kept as typed so the formatter
            // doesn't collapse it to "12" or "12.5". The parsed value is still reported.
            if (editText.isFocused && limitedEditable.contains(".") && (limitedEditable.endsWith(".") || limitedEditable.endsWith("0"))) {
                setTextKeepingCursor(
                    limitedEditable,
                    cursorPosition,
                    length
                )
                this.onAmountChanged(parsed)
            } else {
                val figures = if (limitDecimals) formatter else preciseFormatter
                setTextKeepingCursor(
                    figures.format(parsed),
                    cursorPosition,
                    length
                )
                this.onAmountChanged(parsed)
            }
        } catch (e: NumberFormatException) {
            // unparseable input is left unchanged
        } catch (e: ParseException) {
            // unparseable input is left unchanged
        }
        editText.addTextChangedListener(this)
    }
}
