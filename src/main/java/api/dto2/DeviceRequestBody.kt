/*
 * Describes this app install and device to the server as JSON; Gson writes viewId under the key
 * iuid, and only client version and push token may be null.
 */
package api.dto2

import com.google.gson.annotations.SerializedName

data class DeviceRequestBody(
    @SerializedName("package_name") val packageName: String,
    @SerializedName("client_version") val clientVersion: String?,
    @SerializedName("client_build") val clientBuild: Long,
    @SerializedName("duid") val duid: String,
    @SerializedName("iuid") val viewId: String,
    @SerializedName("push_token") val pushToken: String?
)
