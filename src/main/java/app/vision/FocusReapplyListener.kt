/*
 * When the window regains focus, shows the soft keyboard for the view if the view is still
 * focused, then unregisters itself. Focus-loss events leave it registered, so it acts once, on the
 * first regain.
 */
package app.vision

import android.view.View
import android.view.ViewTreeObserver
import android.content.Context
import android.view.inputmethod.InputMethodManager

internal class FocusReapplyListener(private val view: View) : ViewTreeObserver.OnWindowFocusChangeListener {

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            if (view.isFocused)
                view.post { (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT) }
            view.viewTreeObserver.removeOnWindowFocusChangeListener(this)
        }
    }
}
