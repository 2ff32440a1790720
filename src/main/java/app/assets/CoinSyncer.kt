/*
 * Each network call here runs on Dispatchers.IO, so callers may suspend from the main thread. The
 * two cached fields are written by sync() and by getSwapModes and read without locking. BigDecimal
 * amounts go out through toPlainString, so 0.0000001 is sent as "0.0000001" rather than the "1E-7"
 * that toString gives. Failures from WalletApi are not caught here and reach the caller.
 */
package app.assets

import api.dto.ConvertRequest
import api.dto.ConvertResponse
import api.dto.SwapAmountResponse
import api.dto.SwapCurrenciesResponse
import api.dto.SwapMode
import api.dto.SwapRateResponse
import api.dto.SwapTransactionResponse
import api.request.SwapAmountFixedRequest
import api.request.SwapAmountMarketRequest
import api.request.SwapMarketRateRequest
import api.request.SwapRateFixedRequest
import api.request.SwapTransactionFixedRequest
import api.request.SwapTransactionRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import wallet.api.WalletApi
import java.math.BigDecimal

/**
 * Keeps the swap pairs and swap modes from WalletApi in memory (refreshed by sync()) and passes
 * range, estimate and convert requests on to it.
 */
class CoinSyncer(private val api: WalletApi) : AssetsRepository {

    /**
     * Volatile so a value written on an IO thread is seen by readers on any other thread; null
     * until the first sync() has finished.
     */
    @Volatile
    private var swapCurrencies: SwapCurrenciesResponse? = null

    /**
     * Null means nothing is stored yet; an empty list is stored too (orEmpty), so getSwapModes
     * does not ask again when the server lists no features.
     */
    @Volatile
    private var swapModes: List<SwapMode>? = null

    /**
     * The two requests run in order: if getSwapCurrencies throws, neither field changes; if
     * getSwapFeatures throws, swapCurrencies is already new while swapModes keeps its old value.
     */
    override suspend fun sync() {
        withContext(Dispatchers.IO) {
            swapCurrencies = api.getSwapCurrencies()
            swapModes = api.getSwapFeatures().features.orEmpty()
        }
    }

    override fun getSwapCurrencies(): SwapCurrenciesResponse? = swapCurrencies

    /** The swap modes the exchange offers: those of the last sync, else asked for now. */
    override fun getSwapModes(): Flow<List<SwapMode>> = flow {
        // The flow is cold, so each collection runs this again; two collections running while
        // swapModes is still null may both call the API, and the last one stored wins.
        emit(swapModes ?: api.getSwapFeatures().features.orEmpty().also { swapModes = it })
    }.flowOn(Dispatchers.IO)

    // A range does not depend on the amount, so the range requests carry a unit amount.
    override suspend fun getFixedAmountRange(from: String, to: String): SwapAmountResponse? =
        withContext(Dispatchers.IO) { api.swapAmountFixed(SwapAmountFixedRequest(from, to, UNIT_AMOUNT)) }

    override suspend fun getFloatingAmountRange(from: String, to: String): SwapAmountResponse? =
        withContext(Dispatchers.IO) { api.swapAmountMarket(SwapAmountMarketRequest(from, to, UNIT_AMOUNT)) }

    // No estimate is asked for without an amount.
    override suspend fun getFixedSwapEstimate(from: String, to: String, amount: BigDecimal?): SwapRateResponse? {
        val value = amount ?: return null
        // toPlainString keeps small amounts out of exponent form, e.g. 0.0000001 instead of 1E-7.
        return withContext(Dispatchers.IO) { api.swapRateFixed(SwapRateFixedRequest(from, to, value.toPlainString())) }
    }

    override suspend fun getFloatingSwapEstimate(from: String, to: String, amount: BigDecimal?): SwapRateResponse? {
        val value = amount ?: return null
        return withContext(Dispatchers.IO) { api.swapRateMarket(SwapMarketRateRequest(from, to, value.toPlainString())) }
    }

    /**
     * Unlike the estimates, the amount is required and the result is never null; a failed call
     * throws to the caller.
     */
    override suspend fun convert(from: String, to: String, amount: BigDecimal): ConvertResponse =
        withContext(Dispatchers.IO) { api.convert(ConvertRequest(from, to, amount.toPlainString())) }

    /**
     * The amount string is passed on exactly as the caller gives it, with no formatting here.
     */
    override suspend fun createFloatingSwap(from: String, to: String, amount: String): SwapTransactionResponse =
        withContext(Dispatchers.IO) { api.createSwapTransaction(SwapTransactionRequest(from, to, amount)) }

    override suspend fun createFixedSwap(from: String, to: String, amount: String, toAmount: String?, rateId: String): SwapTransactionResponse =
        withContext(Dispatchers.IO) { api.createSwapTransactionFixed(SwapTransactionFixedRequest(from, to, amount, toAmount, rateId)) }

    private companion object {
        const val UNIT_AMOUNT = "1"
    }
}
