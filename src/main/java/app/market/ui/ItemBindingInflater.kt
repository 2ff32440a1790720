/*
 * Creates a market list item binding by passing the given inflater and parent group to the
 * binding's inflate.
 */
package app.market.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.MarketListItemBinding

object ItemBindingInflater : Function2<LayoutInflater, ViewGroup, MarketListItemBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        group: ViewGroup
    ): MarketListItemBinding {
        return MarketListItemBinding.inflate(inflater, group)
    }
}
