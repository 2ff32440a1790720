/*
 * Inflates a layout using the parent's layout params but leaves attaching the view to the caller.
 */
package news

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object NewsItemInflater : (ViewGroup, Int) -> View {
    override fun invoke(parent: ViewGroup, layoutRes: Int): View =
        LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
}
