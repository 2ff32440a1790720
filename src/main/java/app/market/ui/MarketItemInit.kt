/*
 * Sets up one market list row holder in three parts. A row click reports the row's adapter
 * position to the view model. Each bind fills the favourite marker, coin icon, code, name, price
 * and coloured change from the bound item. Recycling clears the price and change text. The view
 * model supplies the click handler, the search view model used for icon loading, and the three
 * change colours.
 */
package app.market.ui

import android.view.View
import app.databinding.MarketListItemBinding
import app.extensions.observeList
import app.balance.observeList
import app.support.CoinIconLoader
import app.support.ViewClickBinder
import app.data2.MarketItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as ItemHolder

class MarketItemInit(
    val viewModel: SearchHistoryAdapter
) : Function1<ItemHolder<MarketItem, MarketListItemBinding>, Unit> {
    override fun invoke(
        holder: ItemHolder<MarketItem, MarketListItemBinding>
    ) {
        // The position is read when the click happens, not at setup, so it follows the row after
        // items move. It can be NO_POSITION while the row is being removed.
        ViewClickBinder.bind(holder.itemView) {
            viewModel.onRecentItemClick(
                holder.bindingAdapterPosition
            )
        }
        // The second parameter holds the payloads, which are not used here
        holder.observeList { binding, _ ->
            val update = binding
            // A non-favourite row uses GONE rather than INVISIBLE, so the icon also gives up its
            // space in the layout.
            update.favoriteIcon.visibility =
                if (holder.item.coin.isFavorite) View.VISIBLE else View.GONE
            val coin = holder.item.coin
            update.iconView.let { target ->
                CoinIconLoader.showCoinIcon(
                    imageView = target,
                    coinKey = coin.id,
                    searchViewModel = viewModel.searchViewModel,
                    showRequestError = false,
                    silenceErrors = true,
                    allowLogos = false
                )
            }
            update.codeText.text = coin.id
            // Without chart data, price and change are cleared.
            val change: Change? = holder.item.chart
            if (change != null) {
                update.priceText.text = holder.item.coin.formattedPrice
                update.changeText.text = change.change
                // Neutral is checked first, so it wins over up. A change that is neither neutral
                // nor up, including one where `isUp` is null, is shown red. For example,
                // `isNeutral` false with `isUp` true gives green.
                val color = when {
                    change.isNeutral == true -> viewModel.blackColor
                    change.isUp == true -> viewModel.greenColor
                    else -> viewModel.redColor
                }
                update.changeText.setTextColor(color)
            } else {
                // Holders are reused, so both fields must be blanked here, or a previous coin's
                // price and change would stay on screen.
                update.priceText.text = ""
                update.changeText.text = ""
            }
            update.fullNameText.text = holder.item.name
        }
        // Blanking on recycle keeps the old price and change from showing on the reused row before
        // its next bind.
        holder.onViewRecycled {
            holder.binding.priceText.text = ""
            holder.binding.changeText.text = ""
        }
    }
}
