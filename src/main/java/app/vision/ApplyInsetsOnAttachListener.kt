/*
 * After the view attaches to a window, removes itself and requests a fresh insets dispatch, so
 * each registration fires once; detaching does nothing.
 */
package app.vision

import android.view.View
import androidx.core.view.ViewCompat

internal class ApplyInsetsOnAttachListener : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(view: View) {
        view.removeOnAttachStateChangeListener(this)
        ViewCompat.requestApplyInsets(view)
    }

    override fun onViewDetachedFromWindow(view: View) {
    }
}
