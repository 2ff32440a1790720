package wallet.api

import api.dto.FeatureToggleDto
import retrofit2.http.GET
import retrofit2.http.Headers

/**
 * Feature toggles of the backend (base URL getBaseUrl); FeatureToggleRepository reads them.
 */
interface RateApi {

    @GET("api/3/feature-toggles")
    @Headers("Content-Type: application/json")
    suspend fun getFeatureToggles(): List<FeatureToggleDto>
}
