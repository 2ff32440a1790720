/*
 * Declares the wallet backend's HTTP endpoints as Retrofit suspend functions, covering balances,
 * swaps, withdrawals, fees, deposit addresses, crypto purchase providers, app settings, profile,
 * permalink and transaction history. Retrofit generates the implementation: each call suspends
 * until the response arrives, the converter turns the body into the declared return type, and a
 * non-2xx status is thrown as an exception instead of being returned. Paths without a leading
 * slash resolve against the base URL's path, and paths with one resolve from the host root.
 */
package wallet.api

import com.mivetix.wallet.data.response.AbsoluteVolumeResponse
import com.mivetix.wallet.data.response.AddressResponse
import com.mivetix.wallet.data.response.PaymentProvider
import api.request.AddressRequest
import api.request.BuyCryptoOrderRequest
import api.request.CryptoWithdrawRequest
import api.request.OffchainAvailableRequest
import api.request.PermalinkCheckRequest
import api.request.SwapAmountFixedRequest
import api.request.SwapAmountMarketRequest
import api.request.SwapRateFixedRequest
import api.request.SwapMarketRateRequest
import api.request.SwapTransactionFixedRequest
import api.request.SwapTransactionRequest
import api.request.UpdateUserRequest
import api.dto.ConvertRequest
import api.dto.ConvertResponse
import api.dto.ConverterItem
import api.dto.ExchangeBalance
import api.dto.FavoritesResponse
import api.dto.FeeResponse
import api.dto.MigrationDto
import api.request.PermalinkRequest
import api.dto.MonowalletConfigResponseDto
import api.dto.PermalinkSetResponse
import api.dto.ProviderRates
import api.dto.ResultResponse
import api.dto.SwapAmountResponse
import api.dto.SwapCurrenciesResponse
import api.dto.SwapFeaturesResponse
import api.dto.SwapRateResponse
import api.dto.SwapTransactionResponse
import api.dto.Transaction
import api.dto.UserInfoDto
import api.dto.BuyCryptoResponse
import okhttp3.RequestBody
import java.math.BigDecimal
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.PATCH

interface WalletApi {


    @GET("api/3/wallet/balance")
    @Headers("Content-Type: application/json")
    suspend fun getBalance(): List<ExchangeBalance>

    @GET("api/3/wallet/swap/currencies")
    @Headers("Content-Type: application/json")
    suspend fun getSwapCurrencies(): SwapCurrenciesResponse

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segments of the base URL.
     */
    @GET("/api/3/wallet/swap/features")
    @Headers("Content-Type: application/json")
    suspend fun getSwapFeatures(): SwapFeaturesResponse

    /**
     * Fixed and market amount quotes take distinct request types but share the SwapAmountResponse
     * reply.
     */
    @Headers("Content-Type: application/json")
    @POST("api/3/wallet/swap/amount/fixed")
    suspend fun swapAmountFixed(@Body body: SwapAmountFixedRequest): SwapAmountResponse

    @Headers("Content-Type: application/json")
    @POST("api/3/wallet/swap/amount/market")
    suspend fun swapAmountMarket(@Body body: SwapAmountMarketRequest): SwapAmountResponse

    /**
     * Rate quotes split the same way as amount quotes: separate fixed and market bodies, one
     * SwapRateResponse type.
     */
    @Headers("Content-Type: application/json")
    @POST("api/3/wallet/swap/rate/fixed")
    suspend fun swapRateFixed(@Body body: SwapRateFixedRequest): SwapRateResponse

    @Headers("Content-Type: application/json")
    @POST("api/3/wallet/swap/rate/market")
    suspend fun swapRateMarket(@Body body: SwapMarketRateRequest): SwapRateResponse

    /**
     * Fixed and market swap creation differ only in request type and return the same
     * SwapTransactionResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("api/3/wallet/swap/transaction/fixed")
    suspend fun createSwapTransactionFixed(@Body body: SwapTransactionFixedRequest): SwapTransactionResponse

    @Headers("Content-Type: application/json")
    @POST("api/3/wallet/swap/transaction/market")
    suspend fun createSwapTransaction(@Body body: SwapTransactionRequest): SwapTransactionResponse

    /**
     * the result is a Transaction, the same type the transactions list returns, so single and
     * listed transactions can be handled alike
     */
    @GET("/api/3/wallet/swap/transaction/{transactionId}")
    @Headers("Content-Type: application/json")
    suspend fun getSwapTransaction(@Path("transactionId") transactionId: Long): Transaction

    /**
     * The reply is typed Any, so callers get no typed result and mostly learn the outcome from
     * whether an exception is thrown.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/3/wallet/crypto/withdraw")
    suspend fun withdrawCrypto(@Body sendRequest: CryptoWithdrawRequest): Any

    /**
     * Sent as form fields rather than JSON; amount is written in its string form, and a null
     * comment leaves out the public_comment field entirely.
     */
    @FormUrlEncoded
    @POST("/api/3/wallet/internal/withdraw")
    suspend fun internalWithdraw(
        @Field("currency") currency: String,
        @Field("amount") amount: BigDecimal,
        @Field("identifier") identifier: String,
        @Field("by") by: String,
        @Field("public_comment") comment: String?
    ): Any

    /**
     * Posts a JSON request and returns ResultResponse, the same reply type that checkMine uses.
     */
    @Headers("Content-Type: application/json")
    @POST("api/3/wallet/crypto/check-offchain-available")
    suspend fun checkOffchainAvailable(@Body request: OffchainAvailableRequest): ResultResponse

    /**
     * Currency and amount travel as query parameters, with the BigDecimal written in its string
     * form.
     */
    @GET("api/3/wallet/crypto/fee/estimate")
    @Headers("Content-Type: application/json")
    suspend fun estimateFee(
        @Query("currency") currency: String,
        @Query("amount") amount: BigDecimal
    ): FeeResponse


    /**
     * Conversion sends a JSON body, unlike the form-encoded internalWithdraw.
     */
    @Headers("Content-Type: application/json")
    @POST("api/3/wallet/convert")
    suspend fun convert(@Body convertRequest: ConvertRequest): ConvertResponse

    @GET("api/3/transfer-convert/config")
    @Headers("Content-Type: application/json")
    suspend fun getTransferConvertConfig(): List<ConverterItem>

    /**
     * Returns a list of AddressResponse, the type createAddress returns singly; currency is a
     * required query value.
     */
    @GET("api/3/wallet/crypto/address/recent-deposit")
    @Headers("Content-Type: application/json")
    suspend fun getRecentDepositAddresses(@Query("currency") currency: String): List<AddressResponse>

    /**
     * The address goes into the query string, which Retrofit URL-encodes.
     */
    @GET("api/3/wallet/crypto/address/check-mine")
    @Headers("Content-Type: application/json")
    suspend fun checkMine(@Query("address") address: String): ResultResponse

    @Headers("Content-Type: application/json")
    @POST("api/3/wallet/crypto/address")
    suspend fun createAddress(@Body request: AddressRequest): AddressResponse

    @GET("api/3/buy-crypto/provider")
    @Headers("Content-Type: application/json")
    suspend fun getPaymentProviders(): List<PaymentProvider>

    /**
     * A null providerID makes Retrofit throw before any request is sent, because path values must
     * not be null.
     */
    @Headers("Content-Type: application/json")
    @POST("api/3/buy-crypto/provider/{providerID}/order")
    suspend fun createBuyCryptoOrder(
        @Path("providerID") providerID: String?,
        @Body request: BuyCryptoOrderRequest,
        @Header("Content-Type") content_type: String
    ): BuyCryptoResponse

    /**
     * The body is declared as Any, so the converter writes whatever object is passed; nothing is
     * returned, and the reply body is not mapped to any type.
     */
    @Headers("Content-Type: application/json")
    @POST("api/3/buy-crypto/fiat2crypto/command")
    suspend fun fiatToCryptoCommand(@Body request: Any, @Header("Content-Type") content_type: String)

    /**
     * Takes no body and returns nothing; success is only the absence of an exception.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/3/user/fw-migration/finish")
    suspend fun finishFwMigration()

    /**
     * The migration state is read back as MigrationDto.
     */
    @GET("/api/3/user/fw-migration/check-status")
    @Headers("Content-Type: application/json")
    suspend fun getFwMigrationStatus(): MigrationDto

    /**
     * Returns FavoritesResponse, the same type that the watchlist add and remove calls return, so
     * callers can refresh their state from any of the three.
     */
    @GET("api/3/user/app-settings")
    @Headers("Content-Type: application/json")
    suspend fun getAppSettings(): FavoritesResponse

    @POST("api/3/user/app-settings/watchlist/currencies/{currency}")
    @Headers("Content-Type: application/json")
    suspend fun addWatchlistCurrency(@Path("currency") currency: String): FavoritesResponse

    /**
     * currency fills the path and is URL-encoded by Retrofit; the reply has the same type as
     * addWatchlistCurrency.
     */
    @DELETE("api/3/user/app-settings/watchlist/currencies/{currency}")
    suspend fun removeWatchlistCurrency(@Path("currency") currency: String): FavoritesResponse

    /**
     * source_amount and target_amount are nullable, and Retrofit omits a null query parameter, so
     * a caller can send just one of the two amounts.
     */
    @GET("api/3/buy-crypto/provider/{providerID}/rate")
    @Headers("Content-Type: application/json")
    suspend fun getProviderRates(
        @Path("providerID") providerID: String,
        @Query("payment_method_id") methodId: Int,
        @Query("source") source: String,
        @Query("target") target: String,
        @Query("source_amount") sourceAmount: String?,
        @Query("target_amount") targetAmount: String?
    ): ProviderRates

    /**
     * Declared nullable, so an empty body, such as a 204 reply, yields null rather than an
     * exception.
     */
    @GET("/api/3/rbff/currencies/popularity")
    @Headers("Content-Type: application/json")
    suspend fun getCurrencyPopularity(): AbsoluteVolumeResponse?

    @POST("api/3/user/avatar")
    @Headers("Content-Type: image/jpeg")
    suspend fun uploadAvatar(@Body image: RequestBody): String

    @GET("api/3/user/info")
    @Headers("Content-Type: application/json")
    suspend fun getUserInfo(): UserInfoDto

    @GET("api/3/user/permalink/is-set")
    suspend fun isPermalinkSet(): PermalinkSetResponse

    /**
     * The reply body must convert to a plain Boolean for this call to succeed.
     */
    @Headers("Content-Type: application/json")
    @POST("api/3/user/permalink/check")
    suspend fun checkPermalink(@Body permalinkCheckRequest: PermalinkCheckRequest): Boolean

    /**
     * same path as getUserInfo but sent as PATCH with a JSON body; the reply is a UserInfoDto
     */
    @Headers("Content-Type: application/json")
    @PATCH("api/3/user/info")
    suspend fun updateUserInfo(@Body updateUserRequest: UpdateUserRequest): UserInfoDto

    @GET("api/3/user/currencies")
    @Headers("Content-Type: application/json")
    suspend fun getUserCurrencies(): MonowalletConfigResponseDto

    /**
     * Every filter is nullable and Retrofit leaves out null query values, so a call with all nulls
     * sends no query string. Each filter is a single string, so any list of values has to be
     * joined into one string before the call.
     */
    @GET("/api/3/wallet/transactions")
    @Headers("Content-Type: application/json")
    suspend fun getTransactions(
        @Query("till") till: String?,
        @Query("limit") limit: Int?,
        @Query("from") from: String?,
        @Query("statuses") statuses: String?,
        @Query("currencies") currencies: String?,
        @Query("types") types: String?,
        @Query("subtypes") subtypes: String?,
    ): List<Transaction>

    /**
     * code fills the path and is URL-encoded; the reply is untyped.
     */
    @Headers("Content-Type: application/json")
    @POST("api/3/wallet/view/{code}")
    suspend fun viewWallet(@Path("code") code: String): Any

    /**
     * Saves through a JSON body and returns a bare Boolean, the same reply shape as
     * checkPermalink.
     */
    @Headers("Content-Type: application/json")
    @POST("api/3/user/permalink")
    suspend fun savePermalink(@Body permalinkRequest: PermalinkRequest): Boolean
}
