/*
 * Reformats the phone field after each text change. It picks the selected country's mask, caps the
 * input length and rebuilds the number with the mask's separators, a leading plus and the country
 * code. It then writes the result back and reports validity to the owner. The watcher reads and
 * sets mask on its PhoneInputController, so both share that state.
 */
package ui.phone

import android.text.InputFilter
import com.ixrevan.sns.core.data.model.remote.Mask
import app.text.SimpleTextWatcher

internal class MaskWatcher(val owner: PhoneInputController) : SimpleTextWatcher() {

    override fun onTextChanged(s: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        // The layout is tagged with "#" while the formatted text is written back.
        if (owner.flagLayout?.tag == "#") {
            return
        }
        // Fallback when no country is selected or no mask exists for its code: fifteen
        // placeholders and no country code.
        var value = Mask("", listOf("###############"))
        val mapValues = owner.config.phoneMasks?.mapValues { it.value.preparedMask() }
        if (mapValues != null) {
            val countryMask = mapValues[owner.selectedCountry?.code]
            if (countryMask != null) {
                value = countryMask
            }
        }
        owner.mask = value
        owner.flagLayout?.editText?.filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(owner.mask?.getMaxLength() ?: 15))
        // Example: with masks of 10 and 14 characters and 12 typed, the 14-character mask is used;
        // with 14 or more typed, no mask is longer, so the longest is used.
        val listH = owner.mask?.masks?.sortedWith(LengthComparator<String>())
        // The shortest mask longer than the current input, or the longest one.
        val str = listH?.firstOrNull { it.length > (owner.getInputText()?.length ?: 0) } ?: listH?.last()
        if (str != null) {
            val inputText = owner.getInputText()
            if (inputText != null) {
                val arrayList: MutableList<Char> =
                    owner.mask?.getPureNumber(inputText.toString())?.toMutableList() ?: ArrayList()
                val length = str.length
                // Re-insert the mask's separators into the plain digits.
                for (i in 0 until length) {
                    val cCharAt = str[i]
                    // A separator goes in at i only when the digits reach i and differ there.
                    // Example: mask "### ###" on 123456 gives "123 456".
                    if (arrayList.size > i &&
                        (cCharAt == ' ' || cCharAt == '-' || cCharAt == '(' || cCharAt == ')' || cCharAt == '+') &&
                        arrayList[i] != cCharAt
                    ) {
                        arrayList.add(i, cCharAt)
                    }
                }
                // The plus is added after the separators, so mask positions count digits only.
                // With country code "7", the example above becomes "+7 123 456".
                arrayList.add(0, '+')
                val countryCode = owner.mask?.countryCode?.takeIf { it.isNotEmpty() }
                if (countryCode != null) {
                    arrayList.addAll(1, countryCode.toList())
                    arrayList.add(countryCode.length + 1, ' ')
                }
                // With no digits and no country code the list is just "+", and the field is left
                // untouched.
                if (arrayList.size > 1) {
                    val strA = arrayList.joinToString("")
                    // setText re-enters onTextChanged. Setting the tag before the write and
                    // clearing it after makes that nested call return at once, and the cursor is
                    // then moved to the end.
                    owner.flagLayout?.tag = "#"
                    owner.flagLayout?.editText?.setText(strA)
                    val textLength = owner.flagLayout?.editText?.length()
                    owner.flagLayout?.editText?.setSelection(textLength ?: 0)
                    owner.flagLayout?.tag = null
                }
            }
        }
        // Runs on every change that is not a write-back, even when no mask string was chosen.
        owner.onMaskChanged?.invoke(owner.isValid())
    }
}
