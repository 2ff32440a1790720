package api.dto

import md.b_2

/**
 * The response body holds only a non-null token string.
 */
data class GetAccessTokenResponse(
    @b_2("token") val token: String
)
