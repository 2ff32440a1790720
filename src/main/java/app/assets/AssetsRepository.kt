package app.assets

import api.dto.ConvertResponse
import api.dto.SwapAmountResponse
import api.dto.SwapCurrenciesResponse
import api.dto.SwapRateResponse
import api.dto.SwapTransactionResponse
import api.dto.SwapMode
import kotlinx.coroutines.flow.Flow
import java.math.BigDecimal

/**
 * Swap and convert data of the wallet: the pairs and modes the exchange offers, amount ranges,
 * rate estimates and conversions. CoinSyncer is the app's implementation (AppComponent case 40).
 */
interface AssetsRepository {

    /** Reloads the swap pairs and swap modes the exchange offers. */
    suspend fun sync()

    /** The swap pairs from the last sync, or null before the first one. */
    fun getSwapCurrencies(): SwapCurrenciesResponse?

    /** The swap modes the exchange offers (swaptype/loadSwapTypeItems makes the picker's items of them). */
    fun getSwapModes(): Flow<List<SwapMode>>

    suspend fun getFixedAmountRange(from: String, to: String): SwapAmountResponse?

    suspend fun getFloatingAmountRange(from: String, to: String): SwapAmountResponse?

    suspend fun getFixedSwapEstimate(from: String, to: String, amount: BigDecimal?): SwapRateResponse?

    suspend fun getFloatingSwapEstimate(from: String, to: String, amount: BigDecimal?): SwapRateResponse?

    suspend fun convert(from: String, to: String, amount: BigDecimal): ConvertResponse

    /** Swaps [amount] of [from] into [to] at the market rate. */
    suspend fun createFloatingSwap(from: String, to: String, amount: String): SwapTransactionResponse

    /** Swaps [amount] of [from] into [to] at the fixed rate [rateId] of an estimate. */
    suspend fun createFixedSwap(from: String, to: String, amount: String, toAmount: String?, rateId: String): SwapTransactionResponse
}
