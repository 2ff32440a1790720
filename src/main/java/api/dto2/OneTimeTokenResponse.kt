/*
 * Holds a single token decoded from JSON; the token may be null.
 */
package api.dto2

import com.google.gson.annotations.SerializedName

data class OneTimeTokenResponse(@SerializedName("token") val token: String?,)
