package app.vision

import android.view.View
import android.view.ViewTreeObserver
import y.s_2

internal class FocusReapplyListener(private val view: View) : ViewTreeObserver.OnWindowFocusChangeListener {

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            if (view.isFocused)
                view.post(s_2(view, 8))
            // Removed after the first focus gain, whether or not the view was focused then.
            view.viewTreeObserver.removeOnWindowFocusChangeListener(this)
        }
    }
}
