/*
 * Creates a MarketListItemBinding for a row by passing the inflater and the parent straight to the
 * binding's generated inflate.
 */
package app.dashboard

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.MarketListItemBinding

object ViewHolderFactory : (LayoutInflater, ViewGroup) -> MarketListItemBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): MarketListItemBinding =
        MarketListItemBinding.inflate(inflater, parent)
}
