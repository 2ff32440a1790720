package currencypicker

import androidx.recyclerview.widget.DiffUtil
import app.support.CoinIconLoader
import cf.e_2
import df.d_2

class CoinPickerAdapter(
    iconLoader: CoinIconLoader,
    onItemClick: (PickerItem) -> Unit
) : e_2<PickerItem>(ItemDiffCallback()) {

    /**
     * one delegate per item type; neither matcher accepts any other PickerItem subtype
     */
    init {
        d.a(
            d_2(
                WalletItemInflater.instance,
                WalletItemMatcher(),
                WalletItemClickBinder(
                    onItemClick = onItemClick,
                    iconLoader =  iconLoader,

                ),
                WalletInflaterProvider.instance

            )
        )
        d.a(
            d_2(
                CoinItemInflater.instance,
                CoinItemMatcher(),
                CoinItemClickBinder(
                    onItemClick = onItemClick,
                    iconLoader = iconLoader
                ),
                CoinInflaterProvider.instance

            )
        )
    }

    /**
     * rows match by getId; contents use data class equals, which compares every constructor field
     */
    class ItemDiffCallback() : DiffUtil.ItemCallback<PickerItem>() {
        override fun areItemsTheSame(oldItem: PickerItem, newItem: PickerItem): Boolean {
            return oldItem.getId() == newItem.getId()
        }

        override fun areContentsTheSame(oldItem: PickerItem, newItem: PickerItem): Boolean {
            return oldItem == newItem
        }

    }
}
