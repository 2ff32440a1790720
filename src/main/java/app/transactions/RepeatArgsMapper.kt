package app.transactions

import androidx.navigation.NavArgs
import app.send.ui.SendFragmentArgs
import app.transfers.TransfersFragmentArgs
import app.support.MoneyFormatter
import com.mivetix.wallet.data.analytics.model.NavigationSource
import com.mivetix.wallet.data.db.WalletCoin
import com.mivetix.wallet.screens.swap.currencyPicker.PickerMode
import com.mivetix.wallet.screens.transaction.data.TransactionSubtype
import com.mivetix.wallet.screens.transaction.domain.TransactionItem

object RepeatArgsMapper {

    /**
     * Returns null for subtypes that cannot be repeated, so callers can drop them.
     */
    fun createRepeatArgs(coin: WalletCoin, item: TransactionItem): NavArgs? {
        val args = when (item.subtype) {
            // A missing address becomes an empty string; a send repeat takes the value field.
            TransactionSubtype.SEND -> SendFragmentArgs(
                code = item.target,
                address = item.address.orEmpty(),
                paymentId = item.paymentId,
                amount = item.value,
            )
            TransactionSubtype.SWAP -> {
                // A zero wallet balance selects the inversed swap picker.
                val mode =
                    if (MoneyFormatter.isZero(coin.walletVolumeNumber)) PickerMode.SWAP_INVERSED
                    else PickerMode.SWAP
                TransfersFragmentArgs(
                    mode = mode,
                    coin = coin.coin,
                    target = item.target,
                    amount = item.amount,
                    swapType = item.swapType,
                    source = NavigationSource.REPEAT_TRANSACTION,
                )
            }
            else -> null
        }
        return args
    }
}
