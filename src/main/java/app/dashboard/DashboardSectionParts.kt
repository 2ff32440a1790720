package app.dashboard

import android.graphics.Rect
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.model2.ChartLabels
import app.model2.FriendItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import com.mivetix.wallet.data.db.WalletCoin
import com.xgo.wallet.R

// The nested lists of the dashboard: the friends row and the coins to add.

class FriendDiffCallback : DiffUtil.ItemCallback<FriendItem>() {
    override fun areItemsTheSame(oldItem: FriendItem, newItem: FriendItem): Boolean = oldItem.signature == newItem.signature
    override fun areContentsTheSame(oldItem: FriendItem, newItem: FriendItem): Boolean = oldItem == newItem
}

class IsFriendPredicate : (FriendItem, List<FriendItem>, Int) -> Boolean {
    override fun invoke(item: FriendItem, items: List<FriendItem>, position: Int): Boolean = true
}

/** A friend: name and picture; a tap reports the friend. */
class FriendListBinder(private val onClick: (FriendItem) -> Unit) : (AdapterDelegateViewHolder<FriendItem>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewHolder<FriendItem>) {
        holder.itemView.setOnClickListener { onClick(holder.item) }
        holder.bind {
            holder.itemView.findViewById<TextView>(R.id.title)?.text = holder.item.name
            holder.itemView.findViewById<ImageView>(R.id.icon)?.contentDescription = holder.item.name
        }
    }
}

fun FriendListAdapter.setRecords(records: List<FriendItem>) {
    items = records
}

/** The holder's current item. */
val <T> AdapterDelegateViewHolder<T>.value: T get() = item

/** A tap on a coin row reports its coin. */
class WalletCoinSelectAction(
    private val onCoinClick: (WalletCoin) -> Unit,
    private val holder: AdapterDelegateViewHolder<*>
) : () -> Unit {
    override fun invoke() {
        (holder.item as? WalletCoin)?.let(onCoinClick)
    }
}

/** Fills a coin row: code, balance, volume, change (grey when there is none) and icon. */
class CoinSummaryBinder(
    private val ticker: TextView,
    private val holder: AdapterDelegateViewHolder<*>,
    private val price: TextView,
    private val fiatLabel: View,
    private val change: TextView,
    private val noIncome: String,
    private val greyColor: Int,
    private val volume: TextView,
    private val adapter: DashboardAdapter,
    private val coinIcon: ImageView
) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        val coin = holder.item as? WalletCoin ?: return
        ticker.text = coin.coin.id
        price.text = coin.totalUsdVolume
        volume.text = coin.walletVolume
        fiatLabel.visibility = if (coin.isCrypto) View.GONE else View.VISIBLE
        if (coin.totalUsdChanges.isEmpty()) {
            change.text = noIncome
            change.setTextColor(greyColor)
        } else {
            change.text = coin.totalUsdChanges
            coin.color?.let { change.setTextColor(it) }
        }
        adapter.walletSource.showCoinIcon(coin.coin.id, coinIcon)
    }
}

/** Even spacing between the icons of the nested coin list. */
class SpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(spacing, spacing, spacing, spacing)
    }
}

/** The spacing of the nested lists' items. */
val AdapterDelegateViewBindingViewHolder<*, *>.spacing: Int
    get() = context.resources.getDimensionPixelOffset(R.dimen.spacing_1x)

private const val COINS_STATE_KEY = "coins"

/** Puts the nested coin list back where it was scrolled to. */
class RestoreScrollStateAction(
    private val adapter: DashboardAdapter,
    private val recyclerView: RecyclerView
) : () -> Unit {
    override fun invoke() {
        val state: Parcelable? = adapter.selectionHelper.state[COINS_STATE_KEY]
        if (state != null) recyclerView.layoutManager?.onRestoreInstanceState(state)
    }
}

/** Keeps the nested coin list's scroll position when its row leaves the screen. */
class SaveScrollStateAction(
    private val adapter: DashboardAdapter,
    private val holder: AdapterDelegateViewBindingViewHolder<*, *>
) : () -> Unit {
    override fun invoke() {
        val list = holder.itemView.findViewById<RecyclerView>(R.id.recyclerView) ?: return
        adapter.selectionHelper.state[COINS_STATE_KEY] = list.layoutManager?.onSaveInstanceState()
    }
}

/** Shows the coins that can be added and how many there are. */
class EmptyWalletsDescriptionUpdater(
    private val descriptionView: TextView,
    private val holder: AdapterDelegateViewBindingViewHolder<*, *>,
    private val section: EmptyCoinSection
) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        val labels = holder.item as? ChartLabels ?: return
        section.items = labels.labels
        descriptionView.text = descriptionView.context.getString(R.string.dashboard_available_coins, labels.maxCount)
    }
}
