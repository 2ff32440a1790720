package currencypicker2

import android.view.LayoutInflater
import androidx.annotation.StringRes
import app.databinding.CurrencyItemDetailBinding
import app.databinding.UnsupportedCurrencyHeaderBinding
import app.observers3.MessageItemFactory
import app.support.CoinIconLoader
import app.swap2.CoinItem
import app.utils.views.DividerSpaceDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.xgo.wallet.R

/**
 * Coin list of the swap currency picker. The coins that can be paired with [selectedCurrency] come
 * first; the others follow under a label row ("unable to swap from/to ..."); the last row opens
 * the new-wallet screen through [onClick]. Coin rows get the divider insets of [spacing].
 */
class ViewCallbacks(
    private val spacing: Pair<Float, Float>,
    private val selectedCurrency: String,
    private val isTo: Boolean,
    @StringRes private val unableFromRes: Int,
    @StringRes private val unableToRes: Int,
    imageLoader: CoinIconLoader,
    onItemClick: (CoinItem) -> Unit,
    @JvmField val onClick: () -> Unit,
) : AsyncListDifferDelegationAdapter<Any>(CurrencyDiffCallback(1)), DividerSpaceDelegate {

    /** Marker of the new-wallet row. */
    object NewWalletRow

    init {
        delegatesManager.addDelegate(
            adapterDelegateViewBinding<CoinItem, Any, CurrencyItemDetailBinding>(
                { inflater, parent -> CurrencyItemDetailBinding.inflate(inflater, parent, false) },
                { item, _, _ -> item is CoinItem },
                LayoutInflaterProvider,
                ItemClickBinder(onItemClick, imageLoader)
            )
        )
        delegatesManager.addDelegate(
            adapterDelegateViewBinding<UnableLabel, Any, UnsupportedCurrencyHeaderBinding>(
                { inflater, parent -> MessageItemFactory(inflater, parent) },
                { item, _, _ -> item is UnableLabel },
                LayoutInflaterProvider
            ) {
                val holder = this
                holder.bind {
                    holder.binding.title.text = holder.context.getString(holder.item.res, holder.item.code)
                }
            }
        )
        delegatesManager.addDelegate(
            adapterDelegate<NewWalletRow, Any>(R.layout.currency_new_wallet_item) {
                itemView.setOnClickListener { onClick() }
            }
        )
    }

    /**
     * Shows [coins]: the pairable ones, then the label and the others, then the new-wallet row.
     */
    fun submitList(coins: List<CoinItem>) {
        val (pairable, others) = coins.partition { it.selected }
        val rows = mutableListOf<Any>()
        rows.addAll(pairable)
        if (others.isNotEmpty()) {
            val label = if (isTo) unableToRes else unableFromRes
            rows.add(UnableLabel(label, selectedCurrency))
            rows.addAll(others)
        }
        rows.add(NewWalletRow)
        items = rows
    }

    override fun getItemSpacing(position: Int): Pair<Float, Float>? =
        if (items.getOrNull(position) is CoinItem) spacing else null

    /** The label row: its string, formatted with the selected currency code. */
    data class UnableLabel(@StringRes val res: Int, val code: String)
}
