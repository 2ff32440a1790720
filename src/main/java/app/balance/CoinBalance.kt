package app.balance

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import java.util.Date

/**
 * One row of the transaction history. Rows are matched by [id]. A SWAP transaction is a
 * [TransactionEntry], which carries both coins; every other kind is a [SwapEntry] with one coin.
 */
sealed class CoinBalance {
    abstract val id: Int

    data class SwapEntry(
        override val id: Int,
        val coin: String,
        @StringRes val statusText: Int,
        val amount: String,
        val description: String,
        @DrawableRes val icon: Int?,
        val date: Date
    ) : CoinBalance()

    data class TransactionEntry(
        override val id: Int,
        val coin: String,
        val pairCoin: String?,
        @StringRes val statusText: Int,
        val pairAmount: String,
        val description: String,
        @DrawableRes val icon: Int?,
        val date: Date
    ) : CoinBalance()
}
