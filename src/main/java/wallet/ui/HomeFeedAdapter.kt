/*
 * Builds the home feed adapter. Items of any type are diffed by WalletDiffCallback and drawn by
 * six delegates. Each delegate pairs a layout or view binding with a predicate, an inflater and a
 * binder that carries one of the constructor's click callbacks. The delegates manager checks
 * predicates in registration order, so an item accepted by two predicates is drawn by the earlier
 * delegate.
 */
package wallet.ui

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import app.dashboard.ArrowIconBinder
import app.dashboard.ItemTypePredicate
import app.dashboard.ItemViewHolderFactory
import app.dashboard.WalletDiffCallback
import app.support.CoinIconLoader
import app.balance.CoinBalance
import com.mivetix.wallet.screens.models.NewsItemModel
import com.xgo.wallet.R
import app.databinding.StakingSectionBinding
import app.fragments.review.StakingLayoutInflater
import transactions.layoutInflaterFactory as LayoutInflaterFactory
import transactions.parentLayoutInflaterProvider as ParentLayoutInflaterProvider
import transactions.SwapItemClickBinder
import transactions.SwapItemPredicate
import transactions.SwapListItemInflater
import transactions.TransactionItemClickBinder
import transactions.TransactionItemPredicate
import transactions.TransactionListItemInflater

class HomeFeedAdapter(
    coinIconLoader: CoinIconLoader,
    onNewsHeaderClick: () -> Unit,
    onNewsClick: (NewsItemModel) -> Unit,
    onTransactionClick: (CoinBalance) -> Unit,
    onArrowClick: () -> Unit,
    onStakingClick: () -> Unit
) : AsyncListDifferDelegationAdapter<Any>(WalletDiffCallback()) {

    init {
        // The news_list_item and news_header_section delegates use layout resources. The header
        // binder gets the header callback, and the list binder gets the per-item callback.
        delegatesManager.addDelegate(adapterDelegate(R.layout.news_list_item, NewsItemFilter(), NewsItemLayoutInflater, NewsListBinder(onNewsClick)))
        delegatesManager.addDelegate(adapterDelegate(R.layout.news_header_section, NewsItemPredicate(), NewsHeaderLayoutInflater, NewsCardBinder(onNewsHeaderClick)))
        // ArrowIconBinder gets onArrowClick and a constant true, and no constructor argument
        // changes that flag.
        delegatesManager.addDelegate(adapterDelegate(R.layout.dashboard_transactions_section, ItemTypePredicate(), ItemViewHolderFactory, ArrowIconBinder(true, onArrowClick)))
        // StakingSectionBinding is inflated without attaching it to the parent, because the
        // RecyclerView adds item views itself.
        delegatesManager.addDelegate(
            adapterDelegateViewBinding(
                { inflater, parent -> StakingSectionBinding.inflate(inflater, parent, false) },
                WalletItemMatcher(),
                StakingLayoutInflater,
                StakingSetupAction(onStakingClick),
            )
        )
        // This delegate and the next one both take onTransactionClick and coinIconLoader, so both
        // row kinds report clicks through the same CoinBalance callback.
        delegatesManager.addDelegate(
            adapterDelegateViewBinding(
                TransactionListItemInflater,
                SwapItemPredicate,
                LayoutInflaterFactory,
                SwapItemClickBinder(onTransactionClick, coinIconLoader),
            )
        )
        delegatesManager.addDelegate(
            adapterDelegateViewBinding(
                SwapListItemInflater,
                TransactionItemPredicate,
                ParentLayoutInflaterProvider,
                TransactionItemClickBinder(onTransactionClick, coinIconLoader),
            )
        )
    }

    /** Shows [items] as the feed; the list is diffed against the current one off the main thread. */
    fun submitList(items: List<Any>?) = setItems(items)
}
