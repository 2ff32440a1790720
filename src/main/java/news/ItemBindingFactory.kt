/*
 * Inflates a layout by resource id with the parent's context.
 */
package news

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object ItemBindingFactory : (ViewGroup, Int) -> View {
    override fun invoke(parent: ViewGroup, layoutId: Int): View {
        // The parent only supplies layout params, and the view is not attached to it.
        return LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
    }
}
