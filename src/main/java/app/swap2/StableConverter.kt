/*
 * Treats the pairs in the coins repository's sort options as blocked pairs, which convert 1:1
 * through the assets repository instead of the exchange. SwapInteractor calls isPairBlocked to
 * decide whether a pair takes this path. convert calls AssetsRepository.convert and returns a
 * response built from its own arguments.
 */
package app.swap2

import api.dto.SwapTransactionResponse
import app.wallet.coins.CoinsRepository2
import app.assets.AssetsRepository
import java.math.BigDecimal

class StableConverter(
    private val api: AssetsRepository,
    private val pairRepository: CoinsRepository2
) {
    fun isPairBlocked(from: String, to: String): Boolean {
        val swapPairs = pairRepository.getSortOptions().value
        // Equal sides are never blocked, and a null sort-options value counts as no pairs.
        return (swapPairs?.contains(Pair(from, to)) ?: false) && (from != to)
    }

    suspend fun convert(
        from: String,
        to: String,
        inAmount: BigDecimal
    ): SwapTransactionResponse {
        api.convert(from, to, inAmount)
        // The result is always 1:1, so toAmount equals fromAmount.
        return SwapTransactionResponse(
            fromCurrency = from,
            toCurrency = to,
            fromAmount = inAmount,
            toAmount = inAmount,
        )
    }

    companion object {
        /**
         * Double.MAX_VALUE written out as a 309-digit plain integer string with no exponent.
         * SwapInteractor uses it as the upper bound for blocked pairs.
         */
        val MAX_ANYTHING: String = Double.MAX_VALUE.toBigDecimal().toPlainString()
    }
}
