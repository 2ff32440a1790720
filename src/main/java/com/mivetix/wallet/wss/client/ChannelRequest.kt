/*
 * Carries a channel request's method, params, channel and id, which Gson writes to JSON under the
 * annotated keys.
 */
package com.mivetix.wallet.wss.client

import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import wss.SubscriptionParams

@Keep
data class ChannelRequest(
    @SerializedName("method")
    val method: String,
    @SerializedName("params")
    val params: SubscriptionParams?,
    @SerializedName("ch")
    val channel: String?,
    @SerializedName("id")
    val id: String? = null
) {
    /**
     * Gson leaves out null fields by default, so a null id or channel is omitted from the output.
     */
    fun toJson(): String = Gson().toJson(this) ?: ""
}
