/*
 * Lets subclasses implement only onTextChanged, since the other two TextWatcher callbacks are
 * fixed no-ops.
 */
package app.text

import android.text.Editable
import android.text.TextWatcher

internal abstract class SimpleTextWatcher : TextWatcher {
    final override fun afterTextChanged(editable: Editable?) = Unit
    final override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) = Unit
}
