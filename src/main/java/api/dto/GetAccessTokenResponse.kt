/*
 * Wraps the single string read from a JSON response's "token" key.
 */
package api.dto

import com.google.gson.annotations.SerializedName

data class GetAccessTokenResponse(
    @SerializedName("token") val token: String
)
