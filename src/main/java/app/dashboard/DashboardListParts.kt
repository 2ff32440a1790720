package app.dashboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.data2.MarketItem
import app.databinding.ContainerBinding
import app.databinding.DashboardBinding
import app.databinding.MarketListItemBinding
import app.databinding.StakingSectionBinding
import app.model2.ChartLabels
import app.model2.EmptyChartType
import app.model2.FlagHolder
import app.model2.FlaggedItem
import app.model2.StakingSection
import app.support.CoinIconLoader
import app.support.ViewClickBinder
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import com.mivetix.wallet.data.db.Coin
import com.mivetix.wallet.data.db.WalletCoin
import com.xgo.wallet.R

// The dashboard list's rows, as DashboardAdapter names them.

/** The quick actions row; shown first while the actions feature gives it a state. */
typealias DashboardActions = EmptyChartType

/** The staking row. */
typealias WalletSection = StakingSection

/** A market coin with its price change (the market rows). */
typealias CoinWithChart = MarketItem

/** The "show all" / "hide" row below the first ten coins. */
typealias FriendsPlaceholder = FlagHolder

/** The header of the coins (title, sort and search icons). */
typealias ToolbarHolder = FlaggedItem

/** The coins the user could add while the wallet has none. */
typealias NoWalletCoins = ChartLabels

/** The row above the recent transactions. */
typealias TransactionsSection = com.mivetix.wallet.screens.transaction.presentation.model.WalletItem

/** The recent transactions' preloader, shown while they load. */
object TransactionsPreloader

/** Inflates a row's layout (the view type is the layout) into the list, unattached. */
open class RowInflater : (ViewGroup, Int) -> View {
    override fun invoke(parent: ViewGroup, layoutRes: Int): View =
        LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
}

object PortfolioListInflater : RowInflater()
object WalletRowInflater : RowInflater()
object FriendItemInflater : RowInflater()
object EmptyStateInflater : RowInflater()
object ListHeaderInflater : RowInflater()
object PortfolioTileInflater : RowInflater()

/** The parent's inflater, so its theme applies. */
object LayoutInflaterProvider : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}

/** Binders of rows with nothing to bind (preloaders). */
open class IgnoringBinder : (AdapterDelegateViewHolder<*>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewHolder<*>) {
    }
}

object ViewEventIgnoringAction : IgnoringBinder()
object NoOpBinder : IgnoringBinder()
object IdleBinder : IgnoringBinder()
object ViewStateIgnoringAction : IgnoringBinder()

object StakingSectionBinder : (LayoutInflater, ViewGroup) -> StakingSectionBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): StakingSectionBinding =
        StakingSectionBinding.inflate(inflater, parent, false)
}

object EmptyWalletsBinder : (LayoutInflater, ViewGroup) -> DashboardBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): DashboardBinding =
        DashboardBinding.inflate(inflater, parent, false)
}

/** The quick action buttons of the actions row. */
class ActionsBinder(
    private val adapter: DashboardAdapter,
    private val onReceive: () -> Unit,
    private val onSend: () -> Unit,
    private val onSwap: () -> Unit,
    private val onBuy: () -> Unit
) : (AdapterDelegateViewBindingViewHolder<EmptyChartType, ContainerBinding>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<EmptyChartType, ContainerBinding>) {
        val buttons = holder.binding.status
        ViewClickBinder.bind(buttons.receiveButton, onReceive)
        ViewClickBinder.bind(buttons.sendButton, onSend)
        ViewClickBinder.bind(buttons.swapButton, onSwap)
        ViewClickBinder.bind(buttons.buyButton, onBuy)
    }
}

/** A grid card of a wallet coin: code, balance and icon; a tap opens the coin. */
class CoinCardBinder(
    private val onCoinClick: (WalletCoin) -> Unit,
    private val adapter: DashboardAdapter
) : (AdapterDelegateViewHolder<WalletCoin>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewHolder<WalletCoin>) {
        ViewClickBinder.bind(holder.itemView) { onCoinClick(holder.item) }
        holder.bind {
            val coin = holder.item
            holder.itemView.findViewById<TextView>(R.id.ticker)?.text = coin.coin.id
            holder.itemView.findViewById<TextView>(R.id.price)?.text = coin.totalUsdVolume
            holder.itemView.findViewById<TextView>(R.id.volume)?.text = coin.walletVolume
            holder.itemView.findViewById<ImageView>(R.id.coinIcon)?.let {
                adapter.walletSource.showCoinIcon(coin.coin.id, it)
            }
        }
    }
}

/** A market row: code, name, price and change; a tap opens the coin. */
class CoinListBinder(
    private val adapter: DashboardAdapter,
    private val onCoinClick: (Coin) -> Unit
) : (AdapterDelegateViewBindingViewHolder<MarketItem, MarketListItemBinding>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<MarketItem, MarketListItemBinding>) {
        ViewClickBinder.bind(holder.itemView) { onCoinClick(holder.item.coin) }
        holder.bind {
            val binding = holder.binding
            val coin = holder.item.coin
            binding.codeText.text = coin.id
            binding.fullNameText.text = holder.item.name
            binding.priceText.text = coin.formattedPrice
            binding.changeText.text = holder.item.chart?.change
            adapter.walletSource.showCoinIcon(coin.id, binding.iconView)
        }
    }
}

/** The staking row's texts (title, subtitle) and its enable button. */
class StakingSectionTextBinder(
    private val holder: AdapterDelegateViewBindingViewHolder<*, *>,
    private val iconLoader: CoinIconLoader
) : (ViewBinding, List<Any>) -> Unit {
    override fun invoke(binding: ViewBinding, payloads: List<Any>) {
        val section = holder.item as? StakingSection ?: return
        val staking = binding as? StakingSectionBinding ?: return
        staking.firstText.text = section.title
        staking.description.text = section.subtitle
    }
}

/** A click callback as a plain function value. */
class ThunkInvoker(private val block: () -> Unit) : () -> Unit {
    override fun invoke() = block()
}

/** The holder's row view. */
val AdapterDelegateViewBindingViewHolder<*, *>.view: View get() = itemView

fun ViewClickBinder.bindInvoke(view: View, callback: () -> Unit) = bindClick(view, callback)

/** A coin icon by code, with the given flags and size. */
fun CoinIconLoader.Companion.loadIcon(
    loader: CoinIconLoader,
    code: String,
    imageView: ImageView,
    link: Boolean,
    blocked: Boolean,
    disabled: Boolean,
    radius: Int,
    size: Int
) = showCoinIcon(loader, code, imageView, link, blocked, disabled, radius, size)
