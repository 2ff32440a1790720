/*
 * Inflates a footer layout from the parent's context, returned unattached for the RecyclerView to
 * add.
 */
package app.dashboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object FooterViewHolderFactory : (ViewGroup, Int) -> View {
    override fun invoke(parent: ViewGroup, layoutRes: Int): View {
        return LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
    }

}
