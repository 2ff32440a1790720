/*
 * Turns the send form's inputs into one SendScreenState: validity flags, the amount delivered, the
 * total debited, fee, balance text and button labels. buildAmountState derives all of these from
 * its arguments, with the lazily built red span as its only kept state. formatAmount pairs a
 * ticker-formatted amount with a "~"-prefixed USD string, or null when the converted value is not
 * positive.
 */
package app.send.coroutines

import android.text.style.ForegroundColorSpan
import com.mivetix.wallet.data.db.WalletCoin
import com.xgo.wallet.R
import app.extensions.formatWithSpans
import app.extensions.isNotNullOrBlank
import app.support.MoneyFormatter
import app.support.ResourceStrings
import java.math.BigDecimal

class SendAmountCalculator(private val resources: ResourceStrings) {

    /**
     * Built on the first over-balance error, so the color is resolved once and then reused.
     */
    private val colorSpan by lazy {
        ForegroundColorSpan(resources.resolveValue(R.color.red))
    }

    fun buildAmountState(
        ticker: String,
        coin: WalletCoin?,
        address: String?,
        memo: String?,
        isMaxMode: Boolean,
        amount: BigDecimal,
        usdRate: BigDecimal,
        transactionFee: BigDecimal,
        isOffchainNetwork: Boolean
    ): SendScreenState {
        // The address path needs a nonzero amount and an address; the memo path instead needs a
        // memo on an offchain network.
        val isValidAmount = MoneyFormatter.isNotZero(amount) && address.isNotNullOrBlank()
        val isValidCommentAmount = MoneyFormatter.isNotZero(amount) && memo.isNotNullOrBlank() && isOffchainNetwork
        val balance = coin?.walletVolumeNumber ?: BigDecimal.ZERO
        // Compares the bare amount, ignoring the fee; it feeds only the memo-path flag and the
        // send-all label.
        val isBalanceSufficient = MoneyFormatter.isNotZero(amount) && amount <= balance
        // In max mode the fee is taken out of the entered amount, otherwise it is added on top
        val isValidTransaction = MoneyFormatter.isNotZero(amount) &&
            (!isMaxMode || amount > transactionFee) &&
            (if (isMaxMode) amount else (amount + transactionFee)) <= balance

        // Example with amount 10 and fee 0.5: max mode gives actual 9.5 and total 10, otherwise
        // actual 10 and total 10.5.
        val actualAmount = if (isMaxMode) maxOf(BigDecimal.ZERO, amount - transactionFee) else maxOf(BigDecimal.ZERO, amount)
        val totalAmount = if (isMaxMode) maxOf(BigDecimal.ZERO, amount) else (amount + transactionFee)

        // Over balance, formatWithSpans gets the red span for the formatted balance; otherwise the
        // same string is formatted plainly.
        val errorSpanned =
            if (amount > balance) {
                val text = resources.getString(R.string.send_amount_available)
                val res = MoneyFormatter.formatWithSuffix(balance, ticker)
                formatWithSpans(text, res to colorSpan)
            } else {
                resources.getFormattedString(R.string.send_amount_available, MoneyFormatter.formatWithSuffix(balance, ticker))
            }

        val zeroFormatted = MoneyFormatter.formatWithSuffix(BigDecimal.ZERO, ticker)
        val feeFormatted = MoneyFormatter.formatWithSuffix(transactionFee, ticker)
        val feeUsdAmount = usdRate * transactionFee
        // A zero or negative rate gives null instead of a "~" string.
        val feeUsd = if (feeUsdAmount > BigDecimal.ZERO) "~" + MoneyFormatter.formatUsd(feeUsdAmount) else null
        val (actualFormatted, actualUsd) = formatAmount(ticker, usdRate, actualAmount)
        val (amountFormatted, amountUsd) = formatAmount(ticker, usdRate, amount)
        val (totalFormatted, totalUsd) = formatAmount(ticker, usdRate, totalAmount)
        // Uses the same input as the line above, so the send and amount fields carry identical
        // strings.
        val (sendFormatted, sendUsd) = formatAmount(ticker, usdRate, amount)
        // The label shows the delivered amount only when the transaction fits; the send-all label
        // shows the raw amount when the balance covers it.
        val sendText =
            if (isValidTransaction) resources.getString(R.string.send) + " " + actualFormatted else resources.getString(R.string.send)
        val sendAllText =
            if (isBalanceSufficient) resources.getString(R.string.send) + " " + amountFormatted else resources.getString(R.string.send)

        // Arguments are positional, so their order must match SendScreenState's constructor; the
        // last two combine the address-path and memo-path checks.
        return SendScreenState(
            feeFormatted,
            transactionFee,
            feeUsd,
            feeUsdAmount,
            zeroFormatted,
            totalFormatted,
            totalAmount,
            totalUsd,
            sendFormatted,
            amount,
            sendUsd,
            actualFormatted,
            actualAmount,
            actualUsd,
            amountFormatted,
            amount,
            amountUsd,
            balance,
            errorSpanned,
            amount.toPlainString(),
            amount,
            sendText,
            sendAllText,
            isValidAmount && isValidTransaction,
            isValidCommentAmount && isBalanceSufficient
        )
    }

    companion object {
        fun formatAmount(ticker: String?, usdRate: BigDecimal, amount: BigDecimal): Pair<String, String?> {
            val s = MoneyFormatter.formatWithSuffix(amount, ticker)
            val usdAmount = usdRate * amount
            val usd = if (usdAmount > BigDecimal.ZERO) "~" + MoneyFormatter.formatUsd(usdAmount) else null
            return s to usd
        }
    }
}
