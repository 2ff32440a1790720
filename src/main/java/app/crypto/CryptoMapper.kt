/*
 * Turns one server transaction into a stored TransactionItem row. Each field prefers the
 * instant-exchange meta, then the fiat-purchase meta, then the native record, so a swap shows what
 * it received and a purchase shows what it bought. The string type, subtype, status and swap type
 * are matched to enums ignoring case, with UNKNOWN or null for anything else. The display values
 * are built from the amount and code chosen here.
 */
package app.crypto

import api.dto.Transaction
import app.support.ResourceStrings
import com.mivetix.wallet.screens.swap.swapType.SwapTypeItem
import com.mivetix.wallet.screens.transaction.data.TransactionSubtype
import com.mivetix.wallet.screens.transaction.domain.Status
import com.mivetix.wallet.screens.transaction.domain.TransactionItem
import com.mivetix.wallet.screens.transaction.domain.TransactionItemType
import com.xgo.wallet.R
import java.math.BigDecimal

/**
 * Maps a transaction of WalletApi (its native record and, for swaps and purchases, its meta) to a
 * row of the TransactionItem table. Amounts keep the server's text; the *Value fields add the
 * currency code for display.
 */
class CryptoMapper(private val resources: ResourceStrings) {

    fun map(tx: Transaction): TransactionItem {
        val native = tx.nativeTransaction
        val exchange = tx.meta?.instantExchange
        val purchase = tx.meta?.fiatToCrypto
        val subtype = subtypeOf(tx.subtype)

        // Precedence example: a swap with fromCurrency BTC and toCurrency ETH gets code ETH and
        // codeFrom BTC, while a transaction with no meta falls back to the native currency, or to
        // empty.
        val code = exchange?.toCurrency ?: purchase?.targetCurrency ?: native?.currency.orEmpty()
        val codeFrom = exchange?.fromCurrency ?: purchase?.sourceCurrency
        // Purchase amounts go through toPlainString, so the stored text has no exponent notation.
        val amount = exchange?.toAmount ?: purchase?.targetAmount?.toPlainString() ?: native?.amount.orEmpty()
        val amountFrom = exchange?.fromAmount ?: purchase?.sourceAmount?.toPlainString()

        return TransactionItem(
            id = tx.id,
            code = code,
            codeFrom = codeFrom,
            subtype = subtype,
            type = typeOf(tx.type, subtype),
            status = statusOf(tx.status),
            amount = amount,
            amountValue = withCode(amount, code),
            addressFrom = exchange?.fromAddress ?: native?.senders?.firstOrNull(),
            amountFrom = amountFrom,
            amountFromValue = amountFrom?.let { withCode(it, codeFrom) },
            exchangeFee = native?.fee,
            address = exchange?.toAddress ?: purchase?.walletAddress ?: native?.address,
            createdAt = tx.createdAt,
            confirmation = native?.confirmations,
            providerName = purchase?.providerName,
            rate = exchange?.exchangeRate,
            paymentIdFrom = null,
            paymentIdTo = native?.paymentID,
            swapType = swapTypeOf(exchange?.type),
            txHash = native?.hash ?: purchase?.txHash,
            txId = native?.id,
            comment = native?.publicComment,
        )
    }

    // An amount that is not a number is shown as the server sent it.
    private fun withCode(amount: String, code: String?): String? {
        // Without a code there is no display value: amountValue is then null while amount is still
        // set.
        if (code.isNullOrEmpty()) return null
        // Trailing zeros are dropped, so "1.2500" shows as "1.25". A zero such as "0.000" is set
        // to plain "0" explicitly, because stripTrailingZeros may leave a zero's scale.
        val plain = amount.toBigDecimalOrNull()?.stripTrailingZeros()?.let {
            if (it.signum() == 0) BigDecimal.ZERO.toPlainString() else it.toPlainString()
        } ?: amount
        return resources.getFormattedString(R.string.amount_format, plain, code)
    }

    /**
     * An unrecognised or null subtype becomes UNKNOWN, since equals with ignoreCase is false for
     * null.
     */
    private fun subtypeOf(subtype: String?): TransactionSubtype =
        TransactionSubtype.values().firstOrNull { it.name.equals(subtype, ignoreCase = true) }
            ?: TransactionSubtype.UNKNOWN

    private fun statusOf(status: String): Status =
        Status.values().firstOrNull { it.name.equals(status, ignoreCase = true) } ?: Status.UNKNOWN

    // Deposits are told apart by their subtype: purchases, staking rewards and referral rewards
    // all arrive as deposits.
    private fun typeOf(type: String, subtype: TransactionSubtype): TransactionItemType = when (type.lowercase()) {
        "deposit" -> when (subtype) {
            // For example, type "Deposit" with subtype "buy_crypto" matches here ignoring case and
            // becomes BUY.
            TransactionSubtype.BUY_CRYPTO -> TransactionItemType.BUY
            TransactionSubtype.STAKING -> TransactionItemType.STAKING_REWARD
            TransactionSubtype.AFFILIATE -> TransactionItemType.REFERRAL_REWARD
            else -> TransactionItemType.RECEIVE
        }
        "withdraw" -> TransactionItemType.SEND
        "swap" -> TransactionItemType.SWAP
        "transfer" -> TransactionItemType.TRANSFER
        else -> TransactionItemType.UNKNOWN
    }

    /**
     * Both "market" and "floating" map to FLOATING, and a missing or unknown type gives no swap
     * type.
     */
    private fun swapTypeOf(type: String?): SwapTypeItem? = when (type?.lowercase()) {
        null -> null
        "fixed" -> SwapTypeItem.FIXED
        "market", "floating" -> SwapTypeItem.FLOATING
        "convert" -> SwapTypeItem.CONVERT
        else -> null
    }
}
