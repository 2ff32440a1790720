package wallet.ui

import app.dashboard.WalletDiffCallback
import app.support.CoinIconLoader
import com.xgo.wallet.R

/**
 * Wallet search rows and the recent-searches title are set up as two separate row kinds, each with
 * its own filter.
 */
class SearchHistoryAdapter(
    val viewModel: CoinIconLoader,
    val onQueryClick: (String) -> Unit
) : cf.e_2<Any>(WalletDiffCallback()) {

    init {
        d.a(
            df.d_2(
                SearchWalletItemBinder,
                SearchWalletItemFilter(),
                SearchWalletItemInitializer(this),
                SearchWalletItemLayoutInflater
            )
        )
        d.a(df.c_2(R.layout.search_recently_title, SearchTitleFilter(), ViewBindingNoOp, SearchTitleLayoutInflater))
    }
}
