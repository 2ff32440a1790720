package app.send.ui

import android.text.TextWatcher

/**
 * Simple [TextWatcher] forwarding post-change text to a single callback.
 * @param callback invoked on [afterTextChanged]
 */
internal class CallbackTextWatcher(
    private val callback: (android.text.Editable?) -> Unit
) : TextWatcher {
    /**
     * Only the text after the change reaches the callback; a null editable is passed on unchanged.
     */
    override fun afterTextChanged(editable: android.text.Editable?) { callback(editable) }
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
}
