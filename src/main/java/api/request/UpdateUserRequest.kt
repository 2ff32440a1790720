/*
 * Gson request body for updating the user's full name and permalink, where either field may be
 * null.
 */
package api.request

import com.google.gson.annotations.SerializedName

data class UpdateUserRequest(
    @SerializedName("full_name")
    private val fullName: String?,
    @SerializedName("permalink")
    private val permalink: String?
)
