/*
 * Retrofit declarations of public market-data endpoints. Each suspend call issues a GET, and the
 * converter maps the JSON body into the declared map type. The Content-Type header is sent on
 * every call even though none of them has a body.
 */
package wallet.api

import api.dto.CoinMetadata
import api.dto.CurrencyHistory
import api.dto.SymbolRate
import com.mivetix.wallet.wss.response.dto.Ticker
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Public market data (base URL getBaseUrl, client without the auth interceptor).
 */
interface ChartApi {

    /**
     * Candles of one symbol against quote. Retrofit leaves null from/till out of the query string,
     * so only period and limit shape the request then.
     */
    @GET("api/3/public/candles/{symbol}")
    @Headers("Content-Type: application/json")
    suspend fun getChart(
        @Path("symbol") symbol: String,
        @Query("quote") quote: String,
        @Query("period") period: String,
        @Query("limit") limit: Int,
        @Query("from") from: String?,
        @Query("till") till: String?
    ): HashMap<String, CurrencyHistory>

    /**
     * The same candles for several symbols in one call, passed together as a single symbols
     * string.
     */
    @GET("api/3/public/candles")
    @Headers("Content-Type: application/json")
    suspend fun getHistory(
        @Query("symbols") symbols: String,
        @Query("quote") quote: String,
        @Query("period") period: String,
        @Query("limit") limit: Int,
        @Query("from") from: String?,
        @Query("till") till: String?
    ): Map<String, CurrencyHistory>

    /**
     * A null search drops that filter from the query.
     */
    @GET("api/3/public/currency")
    @Headers("Content-Type: application/json")
    suspend fun getCurrencies(
        @Query("search") search: String?,
        @Query("preferred") preferred: Boolean
    ): Map<String, CoinMetadata>

    /**
     * Only this call and getTickers declare a nullable result, so their callers must handle null.
     */
    @GET("api/3/public/price/rate")
    @Headers("Content-Type: application/json")
    suspend fun getRates(
        @Query("from") from: String,
        @Query("to") to: String
    ): HashMap<String, SymbolRate>?

    @GET("api/3/public/ticker")
    @Headers("Content-Type: application/json")
    suspend fun getTickers(@Query("symbols") symbols: String): Map<String, Ticker>?
}
