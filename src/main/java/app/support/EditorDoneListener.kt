package app.support

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

/**
 * Runs [action] when the keyboard's Done action is pressed in the field; other editor actions are
 * left to the field.
 */
class EditorDoneListener(private val action: () -> Unit) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_DONE) return false
        action()
        return true
    }
}
