/*
 * Staking calls: read and toggle the user's staking state, and list supported coins, one coin, or
 * the user's own staking coins.
 */
package wallet.api

import api.dto.StakingCoinDto
import api.dto.StakingResponse
import api.request.StakingToggleRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Staking status and coins (base URL getBaseUrl).
 */
interface StakingApi {

    @GET("api/3/staking")
    @Headers("Content-Type: application/json")
    suspend fun getStatus(): StakingResponse

    /**
     * Posts to the same path that getStatus reads; the StakingToggleRequest body carries the
     * change.
     */
    @POST("api/3/staking")
    @Headers("Content-Type: application/json")
    suspend fun updateStaking(@Body request: StakingToggleRequest)

    @GET("api/3/staking/currencies")
    @Headers("Content-Type: application/json")
    suspend fun getSupportedCoins(): List<StakingCoinDto>

    /**
     * The currency code becomes a path segment, so it is URL-encoded by Retrofit.
     */
    @GET("api/3/staking/currencies/{currency}")
    @Headers("Content-Type: application/json")
    suspend fun getStakingCoin(@Path("currency") currency: String): StakingCoinDto

    @GET("api/3/staking/user/currencies")
    @Headers("Content-Type: application/json")
    suspend fun getUserCoins(): List<StakingCoinDto>
}
