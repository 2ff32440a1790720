/*
 * Adapter for the network list, holding items of any type compared by AddressDiffCallback. Two
 * delegates are registered, each supplying an inflater, a matcher, a configurator and an inflater
 * provider. The first delegate handles network items and is configured with this adapter, and the
 * second handles network headers. onSelect receives a NetworkItem.
 */
package app.receive

import app.adapters.BaseListAdapter
import app.adapters.ItemDelegate
import app.utils.views.DividerSpaceDelegate

class ReceiveListAdapter(
       val onSelect: (NetworkItem) -> Unit
) : BaseListAdapter<Any>(AddressDiffCallback()), DividerSpaceDelegate {

    /**
     * Starts as null.
     */
    var selectedItem: NetworkItem? = null

    init {
        delegatesManager.addDelegate(ItemDelegate(
                inflater = NetworkItemInflater,
                matcher = NetworkItemMatcher(),
                configurator = NetworkAdapterSetup(this),
                inflaterProvider = LayoutInflaterProvider2
        ))
        // This header delegate uses IsNetworkItemPredicate as its matcher.
        delegatesManager.addDelegate(ItemDelegate(
                inflater = NetworkHeaderInflater,
                matcher = IsNetworkItemPredicate(),
                configurator = ReceiveListConfigurator,
                inflaterProvider = LayoutInflaterProvider3

        ))
    }

    /**
     * Returns null, so no position gets spacing.
     */
    override fun getItemSpacing(position: Int): Pair<Float, Float>? {
        return null
    }
}
