/*
 * Builds the search history adapter from two delegates: a view-binding delegate and a
 * search_recently_title layout delegate. Both are diffed with WalletDiffCallback.
 */
package wallet.ui

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import app.dashboard.WalletDiffCallback
import app.support.CoinIconLoader
import com.xgo.wallet.R

class SearchHistoryAdapter(
    val viewModel: CoinIconLoader,
    val onQueryClick: (String) -> Unit
) : AsyncListDifferDelegationAdapter<Any>(WalletDiffCallback()) {

    init {
        delegatesManager.addDelegate(
            adapterDelegateViewBinding(
                SearchWalletItemBinder,
                SearchWalletItemFilter(),
                SearchWalletItemLayoutInflater,
                SearchWalletItemInitializer(this)
            )
        )
        delegatesManager.addDelegate(adapterDelegate(R.layout.search_recently_title, SearchTitleFilter(), SearchTitleLayoutInflater, ViewBindingNoOp))
    }
}
