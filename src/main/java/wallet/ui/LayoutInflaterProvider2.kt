/*
 * A function object that builds a LayoutInflater from a view group's context.
 */
package wallet.ui

import android.view.LayoutInflater
import android.view.ViewGroup

object LayoutInflaterProvider2 : (ViewGroup) -> LayoutInflater {
    override fun invoke(viewGroup: ViewGroup): LayoutInflater {
        return LayoutInflater.from(viewGroup.context)
    }
}
