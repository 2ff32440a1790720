/*
 * Turns a transaction and its wallet coin into navigation arguments for repeating that
 * transaction. Sends map to send screen arguments, swaps map to transfer screen arguments, and
 * every other type maps to null.
 */
package app.transactions

import androidx.navigation.NavArgs
import app.send.ui.SendFragmentArgs
import app.transfers.TransfersFragmentArgs
import app.support.MoneyFormatter
import com.mivetix.wallet.data.analytics.model.NavigationSource
import com.mivetix.wallet.data.db.WalletCoin
import com.mivetix.wallet.screens.swap.currencyPicker.PickerMode
import com.mivetix.wallet.screens.transaction.domain.TransactionItemType
import com.mivetix.wallet.screens.transaction.domain.TransactionItem

object RepeatArgsMapper {

    /**
     * Returns null for types that cannot be repeated, so callers can drop them.
     */
    fun createRepeatArgs(coin: WalletCoin, item: TransactionItem): NavArgs? {
        val args = when (item.type) {
            // A missing address becomes an empty string; a send repeats the amount, a swap the source amount.
            TransactionItemType.SEND -> SendFragmentArgs(
                code = item.code,
                address = item.address.orEmpty(),
                paymentId = item.paymentIdTo,
                amount = item.amount,
            )
            TransactionItemType.SWAP -> {
                // The picker opens inversed when the coin's wallet volume is zero. For example, a
                // balance of 0 gives SWAP_INVERSED and any nonzero balance gives SWAP.
                val mode =
                    if (MoneyFormatter.isZero(coin.walletVolumeNumber)) PickerMode.SWAP_INVERSED
                    else PickerMode.SWAP
                // The wallet coin is the swap's coin and the transaction's code is the target, and
                // the source is marked as a repeated transaction.
                TransfersFragmentArgs(
                    mode = mode,
                    coin = coin.coin,
                    target = item.code,
                    amount = item.amountFrom,
                    swapType = item.swapType,
                    source = NavigationSource.REPEAT_TRANSACTION,
                )
            }
            else -> null
        }
        return args
    }
}
