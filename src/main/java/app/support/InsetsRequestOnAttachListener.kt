package app.support

import android.view.View

/**
 * Class that requests that a View's insets be applied as soon as it's attached to a window.
 */
class InsetsRequestOnAttachListener : View.OnAttachStateChangeListener {
    /**
     * Removing itself makes this one-shot, so later reattachments don't request insets again.
     */
    override fun onViewAttachedToWindow(view: View) {
        // We're now attached, so remove this listener and request another inset pass
        view.removeOnAttachStateChangeListener(this)
        view.requestApplyInsets()
    }

    override fun onViewDetachedFromWindow(v: View) = Unit
}
