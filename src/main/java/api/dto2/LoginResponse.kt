/*
 * Holds the tokens returned by login, decoded from JSON; the 2FA type list stays private.
 */
package api.dto2

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("d_token") val deviceToken: String,
    @SerializedName("a_token") val authToken: String,
    @SerializedName("supported_2_fa_types") private val supported2FA : List<String>,
)
