package wallet.ui

import app.dashboard.ArrowIconBinder
import app.dashboard.ItemTypePredicate
import app.dashboard.ItemViewHolderFactory
import app.dashboard.WalletDiffCallback
import app.support.CoinIconLoader
import app.balance.CoinBalance
import com.mivetix.wallet.screens.models.NewsItemModel
import com.xgo.wallet.R
import transactions.LayoutInflaterFactory
import transactions.ParentLayoutInflaterProvider
import transactions.SwapItemClickBinder
import transactions.SwapItemPredicate
import transactions.SwapListItemInflater
import transactions.TransactionItemClickBinder
import transactions.TransactionItemPredicate
import transactions.TransactionListItemInflater

/**
 * This adapter shows one mixed feed. Each init entry pairs a filter with a binder, so every item
 * type in the list gets its own row kind.
 */
class HomeFeedAdapter(
    coinIconLoader: CoinIconLoader,
    onNewsHeaderClick: () -> Unit,
    onNewsClick: (NewsItemModel) -> Unit,
    onTransactionClick: (CoinBalance) -> Unit,
    onArrowClick: () -> Unit,
    onStakingClick: () -> Unit
) : cf.e_2<Any>(WalletDiffCallback()) {

    init {
        // News rows get the tapped NewsItemModel, while the news header callback takes no
        // argument.
        d.a(df.c_2(R.layout.news_list_item, NewsItemFilter(), NewsListBinder(onNewsClick), NewsItemLayoutInflater))
        d.a(df.c_2(R.layout.news_header_section, NewsItemPredicate(), NewsCardBinder(onNewsHeaderClick), NewsHeaderLayoutInflater))
        // The arrow on the transactions section header calls onArrowClick.
        d.a(df.c_2(R.layout.dashboard_transactions_section, ItemTypePredicate(), ArrowIconBinder(true, onArrowClick), ItemViewHolderFactory))
        d.a(
            df.d_2(
                CoinStakingInfoBinder,
                WalletItemMatcher(),
                StakingSetupAction(onStakingClick),
                StakingLayoutInflater,
            )
        )
        // Both transaction-style row kinds share onTransactionClick and coinIconLoader, so a tap
        // reports a CoinBalance either way.
        d.a(
            df.d_2(
                TransactionListItemInflater,
                SwapItemPredicate,
                SwapItemClickBinder(onTransactionClick, coinIconLoader),
                LayoutInflaterFactory,
            )
        )
        d.a(
            df.d_2(
                SwapListItemInflater,
                TransactionItemPredicate,
                TransactionItemClickBinder(onTransactionClick, coinIconLoader),
                ParentLayoutInflaterProvider,
            )
        )
    }
}
