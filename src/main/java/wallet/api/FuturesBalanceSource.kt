/*
 * Retrofit calls that read the account's spot and futures balances. Each takes no arguments,
 * returns a list of ExchangeBalance and runs as a suspend call inside a coroutine.
 */
package wallet.api

import api.dto.ExchangeBalance
import retrofit2.http.GET
import retrofit2.http.Headers

/**
 * Spot and futures account balances (base URL getBaseUrl).
 */
interface FuturesBalanceSource {

    @GET("api/3/spot/balance")
    @Headers("Content-Type: application/json")
    suspend fun getSpotBalances(): List<ExchangeBalance>

    @GET("api/3/futures/balance")
    @Headers("Content-Type: application/json")
    suspend fun getFuturesBalances(): List<ExchangeBalance>
}
