package extensions

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import androidx.lifecycle.MutableLiveData

/**
 * Binds both ends: the field starts with the LiveData's value, and every edit is written back to
 * the LiveData.
 */
infix fun EditText.bindTo(liveData: MutableLiveData<String?>) {
    val current = liveData.value
    if (current != null && current != text?.toString()) {
        setText(current)
    }
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            val value = s?.toString()
            if (liveData.value != value) {
                liveData.value = value
            }
        }
    })
}

/** Writes every edit of the field to [liveData], starting with the current text. */
fun EditText.bindTextToLiveData(liveData: MutableLiveData<String?>) {
    liveData.value = text?.toString()
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            liveData.value = s?.toString()
        }
        override fun afterTextChanged(s: Editable?) {}
    })
}

/**
 * Binds the layout's field to [liveData] and, with a [validator], shows the validator's error
 * (a string resource and the limit it names) when the field loses focus.
 */
fun TextInputLayout.bindInputLayout(
    liveData: MutableLiveData<String?>,
    min: Int,
    max: Int,
    validator: ((String?, Int, Int) -> Pair<Int?, Int?>?)?,
) {
    editText?.bindTextToLiveData(liveData)
    if (validator != null) {
        editText?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            val result = if (hasFocus) null else validator(editText?.text?.toString(), min, max)
            val messageId = result?.first
            error = if (messageId != null) resources.getString(messageId, result.second) else null
        }
    }
}
