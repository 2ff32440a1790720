package app.observers3

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.mivetix.wallet.screens.buy.CurrencyPickerItem

class CurrencyPickerDiffCallback : DiffUtil.ItemCallback<Any>() {

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        // CurrencyPickerItems match by code; items of any other type, such as the label row, by
        // equality.
        return if (oldItem is CurrencyPickerItem && newItem is CurrencyPickerItem) {
            oldItem.code == newItem.code
        } else {
            oldItem == newItem
        }
    }


    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        // Content comparison relies on the items' equals.
        return oldItem == newItem
    }
}
