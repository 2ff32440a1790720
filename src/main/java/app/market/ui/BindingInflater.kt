/*
 * Inflates a layout resource into a view that takes the parent's layout params but is not attached
 * to it.
 */
package app.market.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object BindingInflater : Function2<ViewGroup, Int, View> {
    override fun invoke(p0: ViewGroup, p1: Int): View {
        return LayoutInflater.from(p0.context).inflate(p1, p0, false)
    }
}
