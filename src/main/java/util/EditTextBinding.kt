package util

import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.MutableLiveData

/**
 * Binds the field's plain text to [liveData]: a value already held (e.g. restored from saved state)
 * is shown first, then every edit is written back.
 */
fun EditText.plainText(liveData: MutableLiveData<String?>) {
    val current = liveData.value
    if (current != null && current != text?.toString()) {
        setText(current)
    }
    doAfterTextChanged { liveData.value = it?.toString() }
}
