/*
 * Shows a filterable list of currency picker items with a text header placed before the first
 * unsupported currency. One delegate binds CurrencyPickerItem rows and another binds String items
 * as that header, so the adapter's item type is Any. The filter function rebuilds the displayed
 * list from allItems and hands it to the async differ. Assigning allItems alone does not refresh
 * the screen until filter runs.
 */
package app.observers3

import android.view.LayoutInflater
import app.databinding.CurrencyItemBinding
import app.databinding.UnsupportedCurrencyHeaderBinding
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import app.support.CoinIconLoader
import com.mivetix.wallet.screens.buy.CurrencyPickerItem
import com.xgo.wallet.R

class CurrencyPickerAdapter(
  private val isBuying: Boolean,
  private val isFrom: Boolean,
  private val imageLoader: CoinIconLoader,
  private val customItemLabel: String,
  private val onItemSelected: (CurrencyPickerItem) -> Unit
) : AsyncListDifferDelegationAdapter<Any>(CurrencyPickerDiffCallback()) {

  /**
   * Unfiltered source for filter. Changing it takes effect only on the next filter call.
   */
  var allItems: List<CurrencyPickerItem> = listOf()

  /**
   * Holds the query most recently passed to filter. Null means no filtering.
   */
  var filterText: String? = null

  init {
    delegatesManager.addDelegate(
      adapterDelegateViewBinding<CurrencyPickerItem, Any, CurrencyItemBinding>(
        { inflater, parent -> CurrencyItemInflater(inflater, parent) },
        CurrencyPickerFilter(),
        { parent -> LayoutInflater.from(parent.context) }
      ) {
          val holder = this
          val icon = holder.binding.icon
          val nameView = holder.binding.nameView
          val codeView = holder.binding.codeView

          holder.bind {
            // Source-side lists show coin icons with a placeholder. Destination-side lists show
            // symbol icons instead.
            if (isFrom) {
              imageLoader.showCoinIcon(holder.item.code, icon, withPlaceholder = true)
            } else {
              imageLoader.showSymbolIcon(holder.item.code, icon)
            }
            nameView.text = holder.item.displayName
            codeView.text = holder.item.code
            // The listener reads holder.item when clicked, so it reports whatever item is bound at
            // that moment.
            holder.itemView.setOnClickListener {
              onItemSelected(holder.item)
            }
          }
      }
    )

    delegatesManager.addDelegate(
      adapterDelegateViewBinding<String, Any, UnsupportedCurrencyHeaderBinding>(
        { inflater, parent -> MessageItemFactory(inflater, parent) },
        { item, _, _ ->
          item is String
        },
        ContextInflaterProvider2
      ) {
          val holder = this
          val messageView = holder.binding.title
          holder.bind {
            // The bound string fills the format argument of a buy-specific or sell-specific
            // message.
            val text = if (isBuying) {
              holder.context.getString(R.string.unable_buy_with, holder.item)
            } else {
              holder.context.getString(R.string.unable_buy_to, holder.item)
            }
            messageView.text = text
          }
      }
    )
  }

  // Puts the label in front of the first unsupported currency
  fun insertCustomItem(list: List<CurrencyPickerItem>): List<Any> {
    // Example: [A supported, B unsupported, C unsupported] becomes [A, label, B, C]. With no
    // unsupported item, the same list instance is returned unchanged.
    val notSupportedIndex = list.indexOfFirst {
      !it.isSupported
    }
    if (notSupportedIndex != -1) {
      val modifiableList = mutableListOf<Any>()
      modifiableList.addAll(list)
      modifiableList.add(notSupportedIndex, customItemLabel)
      return modifiableList
    } else {
      return list
    }
  }

  fun filter(query: String?) {
    this.filterText = query
    // Matching is case-insensitive on either the code or the display name. An empty query matches
    // every item, because contains("") is true.
    val result = if (query != null) {
      allItems.filter {
        it.code.contains(query, true) || it.displayName.contains(query, true)
      }
    } else {
      allItems
    }
    val listMayBeWithCustomItem = insertCustomItem(result)
    items = listMayBeWithCustomItem
  }
}
