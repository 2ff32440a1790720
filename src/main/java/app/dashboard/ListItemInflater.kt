/*
 * Inflates the layout whose resource id arrives as viewType, without attaching it to the parent.
 */
package app.dashboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object ListItemInflater : (ViewGroup, Int) -> View {
    override fun invoke(parent: ViewGroup, viewType: Int): View =
        LayoutInflater.from(parent.context).inflate(viewType, parent, false)
}
