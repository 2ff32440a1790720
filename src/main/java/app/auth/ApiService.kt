/*
 * Declares the server's auth, password, PIN, biometric, device, profile, OTP and scope endpoints
 * as Retrofit suspend functions, so each call runs inside a coroutine and returns the decoded
 * response body. Functions without a return type discard the body. EncryptingAuthInterceptor
 * decides which of these calls get an encrypted body by matching substrings of the path. It then
 * adds a signed Bearer token to the request.
 */
package app.auth

import api.dto2.BiometricRequest
import api.dto2.ChangePasswordRequestBody
import api.dto2.LilacUser
import api.dto2.LoginRequest
import api.dto2.LoginResponse
import api.dto2.OtpResponse
import api.dto2.OtpValidateRequest
import api.dto2.OtpValidatedRequest
import api.dto2.PasswordResetBody
import api.dto2.PasswordResetRequestBody
import api.dto2.PinRequest
import api.dto2.ScopeUpgrade
import api.dto2.ScopeUpgradeResponse
import api.dto2.SignUpRequest
import com.mivetix.lilac.model.Scope
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface ApiService {
    /* Auth */
    @POST("/api/v1/signup")
    suspend fun signUp(@Body request: SignUpRequest): LoginResponse?

    @POST("/api/v1/login/mobile")
    suspend fun loginMobile(@Body request: LoginRequest): LoginResponse

    @POST("/api/v1/logout")
    suspend fun logout()

    /* Email */
    @POST("/api/v1/email/confirm/{email}")
    suspend fun confirmEmail(@Path("email") email: String)

    /* Password */
    @PUT("/api/v1/password")
    suspend fun updatePassword(@Body body: ChangePasswordRequestBody)

    /**
     * The path contains "password", so EncryptingAuthInterceptor encrypts this body. The reset
     * token travels in the URL and is therefore also covered by the path signature in the token.
     */
    @POST("/api/v1/password/reset/{token}")
    suspend fun resetPassword(@Path("token") token: String, @Body request: PasswordResetBody)

    /**
     * The path contains "password" but also matches the "password/reset/request" exclusion, so
     * this body is sent unencrypted, still with the signed token.
     */
    @POST("/api/v1/password/reset/request")
    suspend fun requestPasswordReset(@Body request: PasswordResetRequestBody)

    /* Pin */
    @POST("/api/v1/pin")
    suspend fun createPin(@Body request: PinRequest)

    @POST("/api/v1/pin/setup")
    suspend fun setupPin(@Body request: PinRequest)

    /* One-time token */
    @POST("api/v1/onetime")
    suspend fun requestOnetime(): api.dto2.OneTimeTokenResponse?

    /* Biometrics */
    @POST("/api/v1/biometric")
    suspend fun setBiometric(@Body request: BiometricRequest)

    /**
     * Matches the "biometric/setup" exclusion, so no body encryption applies. This call sends no
     * body in any case.
     */
    @POST("/api/v1/biometric/setup")
    suspend fun setupBiometric(): BiometricRequest?

    @DELETE("/api/v1/biometric")
    suspend fun deleteBiometric()

    /* Devices */
    @GET("/api/v1/devices")
    suspend fun getDevices(): api.dto2.DeviceListResponse?

    @DELETE("/api/v1/devices")
    suspend fun deleteAllDevices()

    /**
     * The id becomes a path segment, so id 42 requests /api/v1/device/42.
     */
    @DELETE("/api/v1/device/{id}")
    suspend fun deleteDevice(@Path("id") id: Long)

    /* Profile */
    @GET("/api/v1/me")
    suspend fun getMe(): LilacUser?

    /* Otp */
    @GET("/api/v1/2fa/otp")
    suspend fun getOtp(): api.dto2.OtpListResponse?

    @POST("/api/v1/otp/confirm/{token}")
    suspend fun confirmOtp(@Path("token") token: String)

    @POST("/api/v1/otp/remove/{token}")
    suspend fun removeOtp(@Path("token") token: String)

    @POST("/api/v1/confirm/{token}")
    suspend fun confirmToken(@Path("token") token: String)

    /* 2FA OTP */
    @POST("/api/v1/2fa/otp")
    suspend fun createOtp(@Body request: OtpValidatedRequest): OtpResponse?

    @PUT("/api/v1/2fa/otp/{id}")
    suspend fun updateOtp(
        @Path("id") id: Long,
        @Body otp: OtpValidateRequest
    )

    @HTTP(method = "DELETE", path = "/api/v1/2fa/otp/{id}", hasBody = true)
    suspend fun deleteOtp(
        @Path("id") id: Long,
        @Body request: OtpValidatedRequest
    )

    /**
     * A GET without a body, so the interceptor has nothing to encrypt here. scopeName is inserted
     * into the path URL-encoded.
     */
    @GET("/api/v1/scope/upgrade/{scope}")
    suspend fun getScopeUpgrade(@Path("scope") scopeName: String): Scope?

    @POST("/api/v1/scope/upgrade")
    suspend fun upgradeScope(@Body request: ScopeUpgrade): ScopeUpgradeResponse?
}
