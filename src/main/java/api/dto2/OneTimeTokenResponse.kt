package api.dto2

import md.SerializedName

/**
 * The token is nullable, so callers must check it before they use it.
 */
data class OneTimeTokenResponse(@SerializedName("token") val token: String?,)
