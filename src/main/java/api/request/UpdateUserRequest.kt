package api.request

import md.b_2

/**
 * Both fields are nullable, so a request can carry only one of them.
 */
data class UpdateUserRequest(
    @b_2("full_name")
    private val fullName: String?,
    @b_2("permalink")
    private val permalink: String?
)
