/*
 * Supplies each delegate's layout inflater from the parent view's context.
 */
package app.dashboard

import android.view.LayoutInflater
import android.view.ViewGroup

object InflaterFactory : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}
