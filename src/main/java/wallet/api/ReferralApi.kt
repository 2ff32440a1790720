/*
 * Referral workspaces: a GET listing at most limit entries, and a POST that returns a single
 * WorkspaceInfo.
 */
package wallet.api

import api.dto.WorkspaceInfo
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Referral workspaces (base URL getBaseUrl).
 */
interface ReferralApi {

    /**
     * The result type is nullable, so callers must handle null as well as an empty list.
     */
    @GET("api/3/referral/workspaces")
    @Headers("Content-Type: application/json")
    suspend fun getWorkspaceInfoList(@Query("limit") limit: Int): List<WorkspaceInfo>?

    @Headers("Content-Type: application/json")
    @POST("api/3/referral/workspaces")
    suspend fun getWorkspaceInfo(): WorkspaceInfo
}
