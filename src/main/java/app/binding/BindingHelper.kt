package app.binding

import androidx.core.view.isVisible
import app.balance.CoinBalance
import app.databinding.TransactionItemBinding
import app.databinding.TransferItemBinding
import app.support.CoinIconLoader

/**
 * Fills the two history row layouts from their entries.
 */
object BindingHelper {

    /** A one-coin row: the coin icon, the status, the amount and the description. */
    fun bindSwap(binding: TransactionItemBinding, item: CoinBalance.SwapEntry, iconLoader: CoinIconLoader) {
        binding.typeText.setText(item.statusText)
        binding.amountText.text = item.amount
        binding.descriptionText.text = item.description
        iconLoader.showCoinIcon(item.coin, binding.iconView)
        // The small type badge is shown only when the entry names one.
        binding.iconTypeView.isVisible = item.icon != null
        item.icon?.let { binding.iconTypeView.setImageResource(it) }
    }

    /** A two-coin row: the source and target icons, the status, the amount and the description. */
    fun bindTransaction(binding: TransferItemBinding, item: CoinBalance.TransactionEntry, iconLoader: CoinIconLoader) {
        binding.typeText.setText(item.statusText)
        binding.amountText.text = item.pairAmount
        binding.descriptionText.text = item.description
        iconLoader.showCoinIcon(item.coin, binding.iconFromView)
        val pairCoin = item.pairCoin
        binding.iconToView.isVisible = pairCoin != null
        if (pairCoin != null) iconLoader.showCoinIcon(pairCoin, binding.iconToView)
    }
}
