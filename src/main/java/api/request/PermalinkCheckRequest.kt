/*
 * JSON body carrying one optional permalink string, for a permalink check.
 */
package api.request

import com.google.gson.annotations.SerializedName

data class PermalinkCheckRequest(
    @SerializedName("permalink")
    val permalink: String?
)
