/*
 * Gson request body carrying a required first and last name.
 */
package app.kyc.model

import com.google.gson.annotations.SerializedName

data class NameRequest(
    @SerializedName("first_name") val firstName: String,
    @SerializedName("last_name") val lastName: String
)
