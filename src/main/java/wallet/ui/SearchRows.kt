package wallet.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.SearchWalletItemBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.mivetix.wallet.data.db.WalletCoin

/** Rows of the wallet search list that show a wallet coin. */
class SearchWalletItemFilter : (Any, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any, items: List<Any>, position: Int): Boolean = item is WalletCoin
}

/** Inflater of the search rows: the parent's own, so its theme applies. */
object SearchWalletItemLayoutInflater : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}

/**
 * Binds a wallet coin row: icon, name and balances; a tap hands the coin id to the adapter's
 * query click.
 */
class SearchWalletItemInitializer(
    private val adapter: SearchHistoryAdapter,
) : (AdapterDelegateViewBindingViewHolder<WalletCoin, SearchWalletItemBinding>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<WalletCoin, SearchWalletItemBinding>) {
        holder.itemView.setOnClickListener { adapter.onQueryClick(holder.item.coin.id) }
        holder.bind {
            val item = holder.item
            adapter.viewModel.showCoinIcon(item.coin.id, holder.binding.icon)
            holder.binding.name.text = item.coin.currencyInfo.fullName ?: item.coin.id
            holder.binding.volume.text = item.walletVolume
            holder.binding.usdVolume.text = item.walletUsdVolume
            holder.binding.changeAmount.text = item.walletUsdChanges
            holder.binding.changePercent.text = item.changesPercent
        }
    }
}

/** The "recent" title row of the search list. */
class SearchTitleFilter : (Any, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any, items: List<Any>, position: Int): Boolean = item is String
}

/** Inflates the title row into its parent without attaching it. */
object SearchTitleLayoutInflater : (ViewGroup, Int) -> View {
    override fun invoke(parent: ViewGroup, layoutId: Int): View =
        LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
}
