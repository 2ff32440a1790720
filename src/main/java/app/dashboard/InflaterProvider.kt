/*
 * Supplies a LayoutInflater taken from the parent view's context.
 */
package app.dashboard

import android.view.LayoutInflater
import android.view.ViewGroup

object InflaterProvider : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}
