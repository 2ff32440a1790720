package app.vision

import android.view.View
import l1.d0_2

internal class ApplyInsetsOnAttachListener : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(view: View) {
        // Removing itself first makes it run only on the first attach.
        view.removeOnAttachStateChangeListener(this)
        d0_2.h_2.c(view)
    }

    override fun onViewDetachedFromWindow(view: View) {
    }
}
