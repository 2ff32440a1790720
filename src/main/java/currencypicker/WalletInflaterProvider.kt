/*
 * Supplies the LayoutInflater for wallet rows from the parent view's context; the adapter reuses
 * one shared instance.
 */
package currencypicker

import android.view.LayoutInflater
import android.view.ViewGroup

internal class WalletInflaterProvider() : Function1<ViewGroup, LayoutInflater> {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
    companion object {
        val instance = WalletInflaterProvider()
    }
}
