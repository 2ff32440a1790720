/*
 * Gson serializes these fields under their annotated keys. All of them are private, so they are
 * only read through serialization, and three of them may be null.
 */
package api.dto2

import com.google.gson.annotations.SerializedName

data class JwtPayload(
    @SerializedName("iat") private val iat: Long,
    @SerializedName("atoken") private val atoken: String?,
    @SerializedName("key") private val key: String?,
    @SerializedName("dsig") private val dsig: String,
    @SerializedName("pkuuid") private val pkuuid: String,
    @SerializedName("device") private val device: DeviceRequestBody,
    @SerializedName("reqid") private val reqid: String?,
)
