/*
 * Retrofit endpoints of the KYC flow, all suspend calls. They cover reading the status, profile,
 * levels and uploaded documents; creating and editing the profile and address; uploading identity,
 * address and selfie documents as multipart parts and deleting them; fetching Sumsub access
 * tokens; moving verification through request, submit and rejected-status reset; and saving and
 * confirming a mobile number. A non-2xx answer reaches the caller as a thrown HttpException, as
 * Retrofit's suspend support does.
 */
package wallet.api

import app.kyc.model.KycCheckMobilePhone
import app.kyc.model.KycSaveMobilePhone
import api.dto.GetAccessTokenResponse
import app.kyc.model.AddressRequest
import app.kyc.model.AllFilesResponse
import app.kyc.model.FileIdRequest
import app.kyc.model.FileResponse
import app.kyc.model.NameRequest
import com.mivetix.wallet.data.kyc.KycRenbeNia
import com.mivetix.wallet.data.kyc.KycStatus
import com.mivetix.wallet.data.kyc.KycUser
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

/**
 * The KYC service (base URL getPriceUrl); document paths follow KycFile.imagePath.
 */
interface KycApi {

    @GET("api/2/kyc/status")
    suspend fun getStatus(): KycStatus

    @GET("api/2/kyc/user")
    suspend fun getUser(): KycUser

    /**
     * Creating the user posts the same AddressRequest body type that submitAddress sends, but to
     * the user path.
     */
    @POST("api/2/kyc/user")
    suspend fun createUser(@Body user: AddressRequest)

    @PATCH("api/2/kyc/user")
    suspend fun updateProfile(@Body request: NameRequest)

    @POST("api/2/kyc/address")
    suspend fun submitAddress(@Body request: AddressRequest)

    /**
     * The identity upload sends a text part named "type" beside the file. The address and selfie
     * uploads below send only the file.
     */
    @Multipart
    @POST("api/2/kyc/documents/identity_doc")
    suspend fun uploadIdentity(@Part file: MultipartBody.Part, @Part("type") type: RequestBody): FileResponse

    @Multipart
    @POST("api/2/kyc/documents/address_doc")
    suspend fun uploadAddress(@Part file: MultipartBody.Part): FileResponse

    @Multipart
    @POST("api/2/kyc/documents/selfie_doc")
    suspend fun uploadSelfie(@Part file: MultipartBody.Part): FileResponse

    /**
     * These three deletes name the document by its numeric id in the path. deleteFile instead
     * names it in a request body.
     */
    @DELETE("api/2/kyc/documents/identity_doc/{id}")
    suspend fun deleteIdentity(@Path("id") id: Int)

    @DELETE("api/2/kyc/documents/address_doc/{id}")
    suspend fun deleteAddress(@Path("id") id: Int)

    @DELETE("api/2/kyc/documents/selfie_doc/{id}")
    suspend fun deleteSelfie(@Path("id") id: Int)

    @HTTP(method = "DELETE", path = "api/2/kyc/documents", hasBody = true)
    suspend fun deleteFile(@Body request: FileIdRequest)

    @GET("api/2/kyc/documents")
    suspend fun getAllFiles(): AllFilesResponse

    @GET("api/2/kyc/levels")
    suspend fun getLevels(): KycRenbeNia

    @GET("api/2/kyc/sumsub/token")
    suspend fun getSumsubToken(): GetAccessTokenResponse

    /**
     * Same token call as above, narrowed to one level by its numeric id in the path.
     */
    @GET("api/2/kyc/sumsub/token/{levelId}")
    suspend fun getSumsubTokenForLevel(@Path("levelId") levelId: Int): GetAccessTokenResponse

    @POST("api/2/kyc/verification/request")
    suspend fun requestVerification()

    @POST("api/2/kyc/verification/submit")
    suspend fun submitVerification()

    @POST("api/2/kyc/status/reset")
    suspend fun resetRejectedStatus()

    /** Saves the mobile number; the backend then sends an SMS code to it. */
    @POST("api/2/kyc/mobile_phone")
    suspend fun saveMobilePhone(@Body request: KycSaveMobilePhone)

    /**
     * Removes the saved number; it takes no body.
     */
    @DELETE("api/2/kyc/mobile_phone")
    suspend fun deleteMobilePhone()

    /** Confirms the saved number with the SMS code. */
    @POST("api/2/kyc/mobile_phone/check")
    suspend fun checkMobilePhone(@Body request: KycCheckMobilePhone)
}
