/*
 * Shows search history rows through two delegates: one binds market items through MarketItemInit,
 * which is handed this adapter, and one inflates search_recently_title rows for items that
 * StringCheck accepts. Colors and spacing dimensions are read from the Context once, at
 * construction. getItemSpacing gives DividerSpaceDelegate a pair of spacings for each position.
 */
package app.market.ui

import android.content.Context
import app.support.CoinIconLoader
import app.utils.views.DividerSpaceDelegate
import app.adapters.BaseListAdapter
import com.xgo.wallet.R

class SearchHistoryAdapter(
    context: Context,
    val searchViewModel: CoinIconLoader,
    val onRecentItemClick: (Int) -> Unit
) : BaseListAdapter<Any>(MarketDiffCallback()), DividerSpaceDelegate {

    val greenColor: Int
    val redColor: Int
    val blackColor: Int

    val sectionSpacing: Float
    val itemSpacing: Float

    init {
        greenColor = context.getColor(R.color.green)
        redColor = context.getColor(R.color.red)
        blackColor = context.getColor(R.color.black)

        // getDimension returns pixel values, which getItemSpacing hands back unchanged as its
        // pair.
        sectionSpacing = context.resources.getDimension(R.dimen.spacing_18x)
        itemSpacing = context.resources.getDimension(R.dimen.spacing_5x)

        delegatesManager.addDelegate(
            ItemDelegate(
                ItemBindingInflater,
                MarketItemFilter(),
                MarketItemInit(this),
                LayoutInflaterProvider
            )
        )

        delegatesManager.addDelegate(
            LayoutItemDelegate(
                R.layout.search_recently_title,
                StringCheck,
                NoOpBindingHandler,
                BindingInflater
            )
        )
    }

    // Title rows get no spacing; every other row except the last one does.
    override fun getItemSpacing(position: Int): Pair<Float, Float>? {
        return when (getItemViewType(position)) {
            1 -> null
            else -> {
                // The last row gets null; with 5 items, only positions 0 to 3 return
                // (sectionSpacing, itemSpacing).
                if (position < itemCount - 1) {
                    sectionSpacing to itemSpacing
                } else null
            }
        }
    }
}
