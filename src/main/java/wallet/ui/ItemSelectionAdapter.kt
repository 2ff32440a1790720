/*
 * Shows a list of mixed items through two view-binding delegates. Each delegate gets this adapter,
 * so its rows can read selectedIndex. Diffs are computed asynchronously against
 * WalletItemDiffCallback. setSelectedIndex redraws only the previously selected row and the newly
 * selected one.
 */
package wallet.ui

import app.support.CoinIconLoader
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

class ItemSelectionAdapter(
    val headerDelegate: CoinIconLoader,
    val onSelect: (Int) -> Unit
) : AsyncListDifferDelegationAdapter<Any>(WalletItemDiffCallback()) {

    /**
     * Writing this field directly skips the row refresh that setSelectedIndex performs.
     */
    @JvmField
    var selectedIndex = 0

    init {
        delegatesManager.addDelegate(adapterDelegateViewBinding(WalletItemInflater, WalletCoinFilter(), LayoutInflaterProvider2, CoinNavItemHolderBinder(this)))
        delegatesManager.addDelegate(adapterDelegateViewBinding(WalletItemInflater3, CoinPredicate(), ContextInflaterProvider, WalletItemBindingInitializer(this)))
    }

    /** Shows [list]; rows are updated by the diff against the list shown before. */
    fun submitList(list: List<Any>?) {
        items = list
    }

    fun setSelectedIndex(index: Int) {
        val previous = selectedIndex
        // Selecting the current index again does nothing, so no redundant redraw happens.
        if (previous == index) return

        selectedIndex = index

        // Both rows are refreshed: the old one loses its selected look and the new one gains it.
        notifyItemChanged(previous)
        notifyItemChanged(selectedIndex)
    }
}
