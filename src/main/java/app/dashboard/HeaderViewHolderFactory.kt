/*
 * Inflates a header layout with the parent's context and attachToRoot false, so the caller
 * attaches it.
 */
package app.dashboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object HeaderViewHolderFactory : (ViewGroup, Int) -> View {
    override fun invoke(parent: ViewGroup, layoutRes: Int): View {
        return LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
    }
}
