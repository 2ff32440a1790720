/*
 * Inflates the layout ID passed as viewType, using the parent's layout params without attaching
 * it.
 */
package news

import android.view.View
import android.view.LayoutInflater
import android.view.ViewGroup

object NewsViewHolderFactory : (ViewGroup, Int) -> View {
    override fun invoke(group: ViewGroup, viewType: Int): View = LayoutInflater.from(group.context).inflate(viewType, group, false)
}
