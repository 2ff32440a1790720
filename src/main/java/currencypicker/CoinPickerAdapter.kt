/*
 * Builds the picker list adapter, where WalletCoinPickerItem entries become wallet rows with
 * balances and CoinPickerItem entries become plain coin rows. Each delegate is put together from
 * an inflater, a type matcher, an inflater provider and a click binder, and both share the icon
 * loader and the click callback. List changes are diffed off the main thread by the
 * AsyncListDiffer base class using ItemDiffCallback.
 */
package currencypicker

import androidx.recyclerview.widget.DiffUtil
import app.databinding.CurrencyPickerCoinItemBinding
import app.databinding.CurrencyPickerWalletItemBinding
import app.support.CoinIconLoader
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

class CoinPickerAdapter(
    iconLoader: CoinIconLoader,
    onItemClick: (PickerItem) -> Unit
) : AsyncListDifferDelegationAdapter<PickerItem>(ItemDiffCallback()) {

    init {
        // View types follow the order delegates are added; both item classes are final data
        // classes, so each item matches exactly one delegate.
        delegatesManager.addDelegate(
            adapterDelegateViewBinding<WalletCoinPickerItem, PickerItem, CurrencyPickerWalletItemBinding>(
                WalletItemInflater.instance,
                WalletItemMatcher(),
                WalletInflaterProvider.instance,
                WalletItemClickBinder(
                    onItemClick = onItemClick,
                    iconLoader =  iconLoader,

                )

            )
        )
        delegatesManager.addDelegate(
            adapterDelegateViewBinding<CoinPickerItem, PickerItem, CurrencyPickerCoinItemBinding>(
                CoinItemInflater.instance,
                CoinItemMatcher(),
                CoinInflaterProvider.instance,
                CoinItemClickBinder(
                    onItemClick = onItemClick,
                    iconLoader = iconLoader
                )

            )
        )
    }

    /**
     * rows match by id; contents use data class equals, which compares every constructor field
     */
    class ItemDiffCallback() : DiffUtil.ItemCallback<PickerItem>() {
        override fun areItemsTheSame(oldItem: PickerItem, newItem: PickerItem): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: PickerItem, newItem: PickerItem): Boolean {
            // Example: same id but a changed displayName makes equals false, so DiffUtil rebinds
            // that row in place instead of replacing it.
            return oldItem == newItem
        }

    }
}
