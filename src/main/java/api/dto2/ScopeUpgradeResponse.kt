/*
 * Response holding the request ID returned for a scope upgrade; it is null when absent.
 */
package api.dto2

import com.google.gson.annotations.SerializedName

data class ScopeUpgradeResponse(
    @SerializedName("request_id")
    val reqId: String? = null,
)
