/*
 * Gives an inflater built from the parent's context, so inflated rows take that context's theme.
 */
package wallet.ui

import android.view.LayoutInflater
import android.view.ViewGroup

object LayoutInflaterProvider : Function1<ViewGroup, LayoutInflater> {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}
