/*
 * JSON body carrying one optional permalink, serialized under the key permalink.
 */
package api.request

import com.google.gson.annotations.SerializedName

data class PermalinkRequest(
    @SerializedName("permalink")
    val permalink: String?
)
