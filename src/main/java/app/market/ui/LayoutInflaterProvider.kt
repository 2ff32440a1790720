/*
 * Returns a layout inflater obtained from the context of the given view group.
 */
package app.market.ui

import android.view.LayoutInflater
import android.view.ViewGroup

object LayoutInflaterProvider : Function1<ViewGroup, LayoutInflater> {
    override fun invoke(v: ViewGroup): LayoutInflater {
        return LayoutInflater.from(v.context)
    }
}
