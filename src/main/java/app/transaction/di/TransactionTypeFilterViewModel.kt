/*
 * Adapter that lists transaction types and remembers the one the user picks. A single item
 * delegate binds each row's name and icon, and a click on a row stores that row's type in
 * selectedType before passing it to onSelect.
 */
package app.transaction.di

import adapters.SectionAdapterBase
import delegates.ItemDelegate
import operations.OperationType as TransactionType

class TransactionTypeFilterViewModel(val onSelect: (type: TransactionType) -> Unit): SectionAdapterBase<List<TransactionType>>() {
    /**
     * Null until a row is clicked; rows compare against it by reference.
     */
    var selectedType: TransactionType? = null

    init {
        // one delegate per transaction type; the icon is enabled for the selected type
            delegatesManager.addDelegate(
                ItemDelegate(
                    TransactionFilterItemInflater,
                    IsTransactionItemFilter(),
                    { holder ->
                        val tv = holder.itemView.textView
                        val icon = holder.itemView.iconView
                        holder.itemView.root.setOnClickListener {
                            selectedType = holder.data()
                            // selectedType was assigned on the line above, so the non-null
                            // assertion holds.
                            onSelect(selectedType!!)
                        }
                        holder.boundTo { itemList ->
                            val type = holder.data()
                            tv.text = type.name
                            // Identity comparison, so the icon is enabled only for the exact
                            // instance stored by the click.
                            icon.isEnabled = selectedType === type
                        }
                    },
                    LayoutInflaterProvider
                )
            )
    }
}
